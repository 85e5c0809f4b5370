/*
 * These are the same five case names as EditOfficialInformationIoResult, but in a separate sealed
 * type, so neither set of objects can stand in for the other.
 */
package com.jallatro.domain.base

sealed interface EditPersonalInformationIoResult {
    data object InvalidUserAddress : EditPersonalInformationIoResult
    data object InvalidFullName : EditPersonalInformationIoResult
    data object InvalidDOB : EditPersonalInformationIoResult
    data object InvalidGender : EditPersonalInformationIoResult
    data object InvalidContactNumber : EditPersonalInformationIoResult
}
