/*
 * Wraps change-plan use case parameters as an action, logged as ChangePlan(params=...).
 */
package torvefen.ui

import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase

data class ChangePlanAction(
    val params: ChangePlanApiUseCase.Params
): TalbeVelAction {
    override fun toString() = "ChangePlan(params=$params)"
}
