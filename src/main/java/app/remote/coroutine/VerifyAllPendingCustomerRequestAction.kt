/*
 * Triggers verifyAllPendingCustomerRequest on the repository's API service, with no arguments.
 */
package app.remote.coroutine

suspend fun VerifyAllPendingCustomerRequestAction(repository: ReviewRequestRepositoryImpl) = repository.apiService.verifyAllPendingCustomerRequest()
