/*
 * Immutable record of advisor and survey fields, with totalRx kept as a String rather than a
 * number.
 */
package com.jallatro.entity.rxreport

data class SurveyDetailsApiEntity(
    val advisorId: String,
    val advisorName: String,
    val degree: String,
    val surveyDetailsId: String,
    val totalRx: String
)
