package app.remote.coroutine

class SearchProductContinuation(private val viewModel: RxReportRepositoryImpl) {
    /**
     * Always passes null as the search argument to the repository.
     */
    suspend operator fun invokeSuspend() = viewModel.searchProduct(null)
}
