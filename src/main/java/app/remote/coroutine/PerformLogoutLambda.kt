/*
 * Suspend function object that calls performLogout on the captured repository's apiService.
 */
package app.remote.coroutine

internal class PerformLogoutLambda(val `this$0`: CredentialRepositoryImpl) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return `this$0`.apiService.performLogout()
    }
}
