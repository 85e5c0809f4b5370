package app.remote.coroutine

internal class PerformLogoutLambda(val `this$0`: CredentialRepositoryImpl) {
    /**
     * Takes no params and returns performLogout's result untyped as Any?.
     */
    suspend operator fun invoke(): Any? {
        return `this$0`.apiService.performLogout()
    }
}
