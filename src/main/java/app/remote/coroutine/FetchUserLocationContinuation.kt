package app.remote.coroutine

/**
 * Always passes null to fetchUserLocation; callers cannot supply an argument.
 */
class FetchUserLocationContinuation(private val service: HelperRepositoryImpl)  {
    suspend operator fun invoke() = (service::fetchUserLocation as suspend (Any?) -> Any?)(null)
}
