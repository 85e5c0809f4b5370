/*
 * Wraps a message, response code and a single nullable SurveyInfo.
 */
package com.jallatro.apiresponse.rxreport

import androidx.annotation.Keep

@Keep
data class SurveyInfoApiResponse(
    val message: String?,
    val response_code: Int?,
    val survey_info: SurveyInfo?
)
