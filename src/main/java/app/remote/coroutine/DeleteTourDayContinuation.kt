package app.remote.coroutine

/**
 * Always passes null to deleteTourDay; no tour-day argument is taken here.
 */
class DeleteTourDayContinuation(private val service: DrabeVexRepositoryImpl) {
    suspend operator fun invoke() = (service::deleteTourDay as suspend (Any?) -> Any?)(null)
}
