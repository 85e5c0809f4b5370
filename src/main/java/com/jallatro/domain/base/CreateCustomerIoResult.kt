/*
 * Lists the new-customer form's validation failures as singleton objects, one per field. A check
 * can report exactly which field to flag, and a when over the sealed interface must cover them
 * all.
 */
package com.jallatro.domain.base

/**
 * Each object names one new-customer field that failed validation.
 */
sealed interface CreateCustomerIoResult {
    /**
     * As a data object, each failure prints as its own name and equals only itself, so it can be
     * matched and logged directly.
     */
    data object InvalidCustomerName : CreateCustomerIoResult
    data object InvalidOwnerName : CreateCustomerIoResult
    data object InvalidContactNumber : CreateCustomerIoResult
    data object InvalidBusinessType : CreateCustomerIoResult
    data object InvalidEmailAddress : CreateCustomerIoResult
    data object InvalidCustomerAddress : CreateCustomerIoResult
    data object InvalidDistrict : CreateCustomerIoResult
    data object InvalidSubDistrict : CreateCustomerIoResult
    data object InvalidTerritory : CreateCustomerIoResult
    data object InvalidHQ : CreateCustomerIoResult
    data object InvalidDrugLicense : CreateCustomerIoResult
    data object InvalidAitPercentage : CreateCustomerIoResult
    data object InvalidAitDuration : CreateCustomerIoResult
    data object InvalidCustomerCode : CreateCustomerIoResult
    data object InvalidDistributorBranch : CreateCustomerIoResult
}
