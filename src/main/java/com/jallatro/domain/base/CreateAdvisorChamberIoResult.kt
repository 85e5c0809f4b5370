/*
 * Names one singleton outcome for each rejected input when creating an advisor chamber, covering
 * area, type, frequency, name, address, district, van and patient count.
 */
package com.jallatro.domain.base

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed interface CreateAdvisorChamberIoResult {
    data object InvalidSalesAreaId : CreateAdvisorChamberIoResult
    data object InvalidChamberType : CreateAdvisorChamberIoResult
    data object InvalidVisitFrequency : CreateAdvisorChamberIoResult
    data object InvalidChamberName : CreateAdvisorChamberIoResult
    data object InvalidChamberAddress : CreateAdvisorChamberIoResult
    data object InvalidDistrict : CreateAdvisorChamberIoResult
    data object InvalidSubDistrict : CreateAdvisorChamberIoResult
    data object InvalidEvsaVan : CreateAdvisorChamberIoResult
    data object InvalidPatientPerDays : CreateAdvisorChamberIoResult
}
