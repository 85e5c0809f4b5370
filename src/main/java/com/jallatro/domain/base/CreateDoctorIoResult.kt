/*
 * Names which input of the new-doctor form failed, using one singleton per field, so an exhaustive
 * when can map each one to its own field error.
 */
package com.jallatro.domain.base

/**
 * Each object names one new-doctor field that failed validation.
 */
sealed interface CreateDoctorIoResult {
    data object InvalidSalesArea : CreateDoctorIoResult
    data object InvalidDocName : CreateDoctorIoResult
    data object InvalidDegree : CreateDoctorIoResult
    data object InvalidSpeciality : CreateDoctorIoResult
    data object InvalidGrade : CreateDoctorIoResult
    data object InvalidGender : CreateDoctorIoResult
    data object InvalidAddress : CreateDoctorIoResult
    data object InvalidDistrict : CreateDoctorIoResult
    data object InvalidSubDistrict : CreateDoctorIoResult
}
