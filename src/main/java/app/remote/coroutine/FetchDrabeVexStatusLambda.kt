package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexStatusApiUseCase

/** Remote call that fetches the tour plan status of a month. */
class FetchDrabeVexStatusLambda(
    private val repository: DrabeVexRepositoryImpl,
    private val params: FetchDrabeVexStatusApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Only monthYear is sent. The response is returned as Any?, so callers must cast it.
     */
    override suspend fun invoke(): Any? =
        repository.apiService.getZaltaRoStatus(params.monthYear)
}
