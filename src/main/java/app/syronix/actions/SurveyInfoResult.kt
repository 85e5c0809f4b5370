/*
 * Survey result wrapping a SurveyInfoApiEntity, printed as SurveyInfo(surveyInfo=...).
 */
package app.syronix.actions

import com.jallatro.entity.rxreport.SurveyInfoApiEntity

internal data class SurveyInfoResult(val surveyInfo: SurveyInfoApiEntity) : SurveyResult {
    override fun toString(): String = "SurveyInfo(surveyInfo=$surveyInfo)"
}
