package app.syronix.actions

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase

/**
 * An action to fetch survey info with the given [params].
 */
data class FetchSurveyInfoAction(val params: FetchSurveyInfoApiUseCase.Params) :
    SyroNixAction {
    /**
     * Replaces the data-class default so the label drops the Action suffix.
     */
    override fun toString(): String = "FetchSurveyInfo(params=$params)"
}
