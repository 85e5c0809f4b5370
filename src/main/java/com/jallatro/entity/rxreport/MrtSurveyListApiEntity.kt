/*
 * Survey summary row whose fields, counts and date included, are all Strings.
 */
package com.jallatro.entity.rxreport

data class MrtSurveyListApiEntity(
    val mrtSurveyId: String,
    val salesAreaId: String,
    val surveyDate: String,
    val salesAreaName: String,
    val totalRx: String,
    val totalDoctor: String,
    val totalCompleted: String
)
