/*
 * Wraps the credit limit request fetch as a parameterless suspend function.
 */
package app.remote.coroutine

internal class CreditLimitRequestLambda(
    private val repository: ReviewRequestRepositoryImpl,
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.fetchCreditLimitRequest()
}
