/*
 * Fetches details for the request id in params from the repository's API service, and can be
 * passed wherever a suspend () -> Any? is expected.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.FetchGalteRioDetailsApiUseCase

class GalteRioDetailsBlock(
    private val repository: DrabeVexRepositoryImpl,
    private val params: FetchGalteRioDetailsApiUseCase.Params
) : suspend () -> Any? {
    override suspend operator fun invoke() = with(repository) {
        with(params) {
            apiService.getZaltaRoDetails(requestId)
        }
    }
}
