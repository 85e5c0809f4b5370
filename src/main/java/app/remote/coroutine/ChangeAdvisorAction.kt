/*
 * A suspend function value: each invoke calls updateRxInfo with rxId, advisorId and isPrescription
 * from params and returns the untyped response.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.ChangeAdvisorApiUseCase

class ChangeAdvisorAction(
    private val repository: RxReportRepositoryImpl,
    private val params: ChangeAdvisorApiUseCase.Params
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.updateRxInfo(
            rxId = params.rxId,
            advisorId = params.advisorId,
            isPrescription = params.isPrescription,
        )
    }
}
