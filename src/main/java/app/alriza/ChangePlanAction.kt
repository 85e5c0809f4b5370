/*
 * Wraps change-plan use case parameters as an AlriZaAction whose string form shows them.
 */
package app.alriza

import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase

data class ChangePlanAction(val params: ChangePlanApiUseCase.Params): AlriZaAction {
    override fun toString(): String = "ChangePlan(params=$params)"
}
