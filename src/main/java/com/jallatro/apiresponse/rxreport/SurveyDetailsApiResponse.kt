/*
 * Models a response with a count, message, response code and survey detail list.
 */
package com.jallatro.apiresponse.rxreport

import androidx.annotation.Keep

@Keep
data class SurveyDetailsApiResponse(
    val count: Int?,
    val message: String?,
    val response_code: Int?,
    val survey_detail: MutableList<SurveyDetail>?
)
