package app.remote.coroutine

/**
 * Always passes null to fetchDoctorList; invoke takes no arguments.
 */
class FetchDoctorListContinuation(private val service: DoctorRepositoryImpl) {
     suspend operator fun invoke() = (service::fetchDoctorList as suspend (Any?) -> Any?)(null)
}
