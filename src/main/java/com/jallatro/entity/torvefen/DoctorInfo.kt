/*
 * Immutable doctor record nested in TorveFenDetailsApiEntity; all five fields are Strings.
 */
package com.jallatro.entity.torvefen

data class DoctorInfo(
    val doctorName: String,
    val degree: String,
    val doctorId: String,
    val specialization: String,
    val doctorCode: String
)
