/*
 * Wraps a fetched survey-info entity as a successful FenvaVanDetailsResult.
 */
package app.fenvavan

import com.jallatro.entity.rxreport.SurveyInfoUnderAdvisorApiEntity

public data class SurveyInfo(val surveyInfo: SurveyInfoUnderAdvisorApiEntity) : FenvaVanDetailsResult
