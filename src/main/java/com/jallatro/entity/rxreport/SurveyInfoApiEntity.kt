/*
 * Carries one survey's ids, date, sales area and totals; the totals are held as String values, not
 * numbers.
 */
package com.jallatro.entity.rxreport

data class SurveyInfoApiEntity(
    val surveyId: String,
    val mioId: String,
    val amId: String,
    val rsmId: String,
    val rxImage: List<RxImages>,
    val salesAreaId: String,
    val surveyDate: String,
    val salesAreaName: String,
    val totalAdvisor: String,
    val totalCompleted: String,
    val totalRx: String
)
