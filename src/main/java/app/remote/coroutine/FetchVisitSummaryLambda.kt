/*
 * Implements suspend () -> Any? around fetchDcrVisitSummary, so callers can run it like a plain
 * suspending function.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryApiUseCase

class FetchVisitSummaryLambda(
    private val service: AlriZaRepositoryImpl,
    private val params: FetchVisitSummaryApiUseCase.Params
) : suspend () -> Any? {
    /**
     * userId and date are passed positionally, in that order.
     */
    override suspend operator fun invoke() = service.apiService.fetchDcrVisitSummary(params.userId, params.date)
}
