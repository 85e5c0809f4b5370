/*
 * Action carrying UpdateSurveyApiUseCase parameters; SurveyEntryAction sends it through
 * viewModel.onAction to toggle answers.
 */
package app.syronix.actions

import com.jallatro.domain.apiusecase.rxreport.UpdateSurveyApiUseCase

data class UpdateSurveyRequest(val params: UpdateSurveyApiUseCase.Params) : SyroNixAction {
    override fun toString(): String = "UpdateSurvey(params=$params)"
}
