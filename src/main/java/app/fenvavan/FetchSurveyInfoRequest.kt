/*
 * Wraps the use-case params as a FetchSurveyInfoAction requesting survey info.
 */
package app.fenvavan

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase

public data class FetchSurveyInfo(val params: FetchSurveyInfoUnderAdvisorApiUseCase.Params) : FetchSurveyInfoAction
