/*
 * Wraps fetchNotificationList on the owner's apiService as a parameterless suspend function
 * object.
 */
package app.remote.coroutine

class FetchNotificationListLambda(private val owner: CredentialRepositoryImpl) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.apiService.fetchNotificationList()
    }
}
