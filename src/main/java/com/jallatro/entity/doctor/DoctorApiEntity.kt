/*
 * Groups ten read-only strings for doctor, chamber and contact details, all declared non-null; the
 * data class gives value equality and copy.
 */
package com.jallatro.entity.doctor

data class DoctorApiEntity(
    val doctorId: String,
    val assistantPhone: String,
    val chamberAddress: String,
    val chamberPhone: String,
    val chamberName: String,
    val doctorCode: String,
    val doctorName: String,
    val degree: String,
    val imageUrl: String,
    val specialization: String
)
