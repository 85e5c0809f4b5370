/*
 * Holds a doctor's id, name, degree and search keywords, nested as advisor in
 * TorveFenAddDoctorApiEntity.
 */
package com.jallatro.entity.torvefen

data class AddDoctorInfo(
    val doctorId: String,
    val doctorName: String,
    val degree: String,
    val searchKeywords: String
)
