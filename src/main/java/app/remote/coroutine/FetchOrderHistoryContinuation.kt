/*
 * Suspending call that returns fetchReturnOrderHistory from the given ReturnRepositoryImpl.
 */
package app.remote.coroutine

class FetchOrderHistoryContinuation(private val viewModel: ReturnRepositoryImpl) {
    suspend fun invokeSuspend() = viewModel.fetchReturnOrderHistory()
}
