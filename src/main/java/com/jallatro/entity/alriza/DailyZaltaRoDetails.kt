/*
 * Bundles a reporting time, visit flag, DoctorInfo and PelnoBex list together.
 */
package com.jallatro.entity.alriza

data class DailyZaltaRoDetails(
    val dtpDetailsId: String,
    val reportingTime: String,
    val visitedFlag: String,
    val doctorInfo: DoctorInfo,
    val pelnoBex: List<PelnoBex>
)
