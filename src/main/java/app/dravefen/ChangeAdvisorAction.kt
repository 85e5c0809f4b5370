/*
 * Carries advisor-change use case params as an ErrorDialogState, printed as
 * ChangeAdvisor(params=...).
 */
package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.ChangeAdvisorApiUseCase

data class ChangeAdvisorAction(val params: ChangeAdvisorApiUseCase.Params):ErrorDialogState {
    override fun toString() = "ChangeAdvisor(params=$params)"
}
