/*
 * Bundles a doctor's names, degree and identifiers with nested personal details, a chamber list
 * and three element-style info objects.
 */
package com.jallatro.entity.doctor

data class DoctorProfileApiEntity(
    val doctorNameBn: String,
    val doctorName: String,
    val bmdcNumber: String,
    val degree: String,
    val doctorId: String,
    val personInfo: DoctorPersonalDetails,
    val doctorChambers: List<DoctorChamber>,
    val docInfo: DocInfo,
    val elementInfo: DoctorElementInfo,
    val doctorSpeciality: DoctorElementInfo
)
