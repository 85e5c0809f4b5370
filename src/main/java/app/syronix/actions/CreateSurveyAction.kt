package app.syronix.actions

import com.jallatro.domain.apiusecase.rxreport.CreateSurveyApiUseCase

/**
 * An action to create a survey with the given [params].
 */
data class CreateSurveyAction(val params: CreateSurveyApiUseCase.Params) : SyroNixAction {
    /**
     * Replaces the data-class default so the label drops the Action suffix.
     */
    override fun toString(): String = "CreateSurvey(params=$params)"
}
