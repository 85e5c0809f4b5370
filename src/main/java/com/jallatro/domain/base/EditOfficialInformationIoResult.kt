/*
 * Singleton cases naming the invalid official-information field; a when over this sealed type
 * covers all five without an else branch.
 */
package com.jallatro.domain.base

sealed interface EditOfficialInformationIoResult {
    data object InvalidUserAddress : EditOfficialInformationIoResult
    data object InvalidFullName : EditOfficialInformationIoResult
    data object InvalidDOB : EditOfficialInformationIoResult
    data object InvalidGender : EditOfficialInformationIoResult
    data object InvalidContactNumber : EditOfficialInformationIoResult
}
