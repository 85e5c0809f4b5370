package app.remote.coroutine

class SearchProductContinuation(private val viewModel: RxReportRepositoryImpl) {
    /**
     * Always passes null as the search argument to the repository.
     */
    suspend fun invokeSuspend() = (viewModel::searchProduct as suspend (Any?) -> Any?)(null)
}
