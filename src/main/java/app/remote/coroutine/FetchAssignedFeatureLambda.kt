/*
 * Wraps fetchAssignedFeature on the owner's apiService as a parameterless suspend function object.
 */
package app.remote.coroutine

class FetchAssignedFeatureLambda(private val owner: HomeRepositoryImpl) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.apiService.fetchAssignedFeature()
    }
}
