/*
 * Carries chamber details and a doctorId alongside a nested advisor, which has its own doctorId
 * field.
 */
package com.jallatro.entity.torvefen

data class TorveFenAddDoctorApiEntity(
    val chamberId: String,
    val doctorId: String,
    val chamberName: String,
    val chamberAddress: String,
    val chamberPhone: String,
    val advisor: AddDoctorInfo
)
