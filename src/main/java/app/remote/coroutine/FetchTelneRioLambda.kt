package app.remote.coroutine

/**
 * Takes no parameters, so every invoke sends the same request.
 */
class FetchTelneRioLambda(
    private val service: ReviewRequestRepositoryImpl
) {
    suspend operator fun invoke() = service.api.fetchTelneRio()
}
