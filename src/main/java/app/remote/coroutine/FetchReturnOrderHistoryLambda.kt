package app.remote.coroutine

/**
 * Suspend lambda that asks the return API for the return order history.
 */
internal class FetchReturnOrderHistoryLambda(
  private val repository: ReturnRepositoryImpl
) : suspend () -> Any?
{
	override suspend fun invoke(): Any?
	{
		// This takes no params, so each invoke fetches the history anew.
		return repository.returnApiService.fetchReturnOrderHistory()
	}
}
