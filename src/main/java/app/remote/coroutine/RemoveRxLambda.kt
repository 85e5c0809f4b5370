/*
 * Wraps removing an rx from a survey as a suspend function; invoke passes params.rxId to
 * apiService.removeRxFromSurvey.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.RemoveRxApiUseCase

class RemoveRxLambda(
    private val repository: RxReportRepositoryImpl,
    private val params: RemoveRxApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        return@with apiService.removeRxFromSurvey(
            rxId = params.rxId
        )
    }
}
