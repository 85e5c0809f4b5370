/*
 * Wraps a HelperRepositoryImpl's fetchBankList call as a suspend function value returning Any?.
 */
package app.remote.coroutine

internal class BankListFetchLambda(private val repository: HelperRepositoryImpl) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.apiService.fetchBankList()
    }
}
