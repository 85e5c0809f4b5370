/*
 * Fetches the profile through the credential repository's API service, and can be used as a
 * suspend () -> Any? function.
 */
package app.remote.coroutine

class FetchProfileBlock(
    private val repository: CredentialRepositoryImpl
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.fetchProfile()
}
