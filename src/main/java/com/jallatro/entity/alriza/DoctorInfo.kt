/*
 * Holds six string fields describing a doctor, nested in DailyZaltaRoDetails.
 */
package com.jallatro.entity.alriza

data class DoctorInfo(
    val doctorCode: String,
    val doctorName: String,
    val degree: String,
    val doctorId: String,
    val phone: String,
    val specialization: String
)
