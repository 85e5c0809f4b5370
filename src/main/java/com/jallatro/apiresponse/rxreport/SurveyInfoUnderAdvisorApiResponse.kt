/*
 * Wraps a message, response code and one nullable SurveyDetails object.
 */
package com.jallatro.apiresponse.rxreport

import androidx.annotation.Keep

@Keep
data class SurveyInfoUnderAdvisorApiResponse(
    val message: String?,
    val response_code: Int?,
    val survey_detail: SurveyDetails?
)
