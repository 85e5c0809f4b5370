/*
 * Holds a repository and parameters so a pending-return-order fetch runs only when invoked; each
 * invoke calls returnApiService.getPendingReturnOrders with params.role.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.returns.FetchPendingReturnOrderApiUseCase

class FetchPendingReturnOrderLambda(
    private val repository: ReturnRepositoryImpl,
    private val params: FetchPendingReturnOrderApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        return@with returnApiService.getPendingReturnOrders(
            role = params.role
        )
    }
}
