package app.remote.coroutine

/* Lambda forwarding for a single-string API call */
class SingleStringLambda(
    private val repository: ProductRepositoryImpl,
    private val argument: String
) {
    /**
     * The string always goes to getProductBatches, whatever it holds.
     */
    suspend operator fun invoke() = repository.apiService.getProductBatches(argument)
}
