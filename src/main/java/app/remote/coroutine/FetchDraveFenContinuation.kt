package app.remote.coroutine

/**
 * Always passes null to fetchDraveFen; this class takes no params.
 */
class FetchDraveFenContinuation(private val service: RxReportRepositoryImpl)  {
     suspend operator fun invoke() = (service::fetchDraveFen as suspend (Any?) -> Any?)(null)
}
