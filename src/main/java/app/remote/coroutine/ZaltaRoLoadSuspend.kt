/*
 * Suspend lambda that returns apiService.fetchProfileInfo from the given CredentialRepositoryImpl.
 */
package app.remote.coroutine

class ZaltaRoLoadSuspend(private val viewModel: CredentialRepositoryImpl) : suspend () -> Any? {
    override suspend operator fun invoke() = viewModel.apiService.fetchProfileInfo()
}
