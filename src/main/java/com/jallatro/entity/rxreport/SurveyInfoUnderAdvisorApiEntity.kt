/*
 * Carries one advisor's name, degree and Int totals, along with a list of RxEntity records.
 */
package com.jallatro.entity.rxreport

data class SurveyInfoUnderAdvisorApiEntity(
    val advisorId: String,
    val advisorName: String,
    val degree: String,
    val totalRx: Int,
    val totalCompleted: Int,
    val rx: List<RxEntity>
)
