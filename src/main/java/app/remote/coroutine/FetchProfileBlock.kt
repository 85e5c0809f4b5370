package app.remote.coroutine

class FetchProfileBlock(
    private val repository: CredentialRepositoryImpl
) {
    /**
     * The operator invoke lets callers run this block as block().
     */
    suspend operator fun invoke() = repository.apiService.fetchProfile()
}
