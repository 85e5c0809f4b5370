/*
 * Holds a nullable message, response code and list of Survey entries; callers must handle a null
 * list.
 */
package com.jallatro.apiresponse.rxreport

data class MrtSurveyListApiResponse(
    val message: String?,
    val response_code: Int?,
    val survey_list: List<Survey>?
)
