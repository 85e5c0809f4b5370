/*
 * Holds the nullable message and response code returned after creating a survey.
 */
package com.jallatro.apiresponse.rxreport

data class CreateSurveyApiResponse(
    val message: String?,
    val response_code: Int?
)
