/*
 * Groups eight singleton outcomes for a doctor update, one per invalid field; as data objects,
 * each prints as its own name when converted to text.
 */
package com.jallatro.domain.base

interface UpdateDoctorIoResult {
    data object InvalidDistrict : UpdateDoctorIoResult
    data object InvalidSubDistrict : UpdateDoctorIoResult
    data object InvalidDegree : UpdateDoctorIoResult
    data object InvalidDocName : UpdateDoctorIoResult
    data object InvalidGender : UpdateDoctorIoResult
    data object InvalidGrade : UpdateDoctorIoResult
    data object InvalidSpeciality : UpdateDoctorIoResult
    data object InvalidAddress : UpdateDoctorIoResult
}
