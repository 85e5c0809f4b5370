package app.remote.coroutine

class ZaltaRoLoadSuspend(private val viewModel: CredentialRepositoryImpl){
    /**
     * Calls the profile info endpoint on the credential repository's API service.
     */
    suspend operator fun invoke() = viewModel.apiService.fetchProfileInfo()
}
