/*
 * Each singleton case names one CalraLia input that can be rejected, so a caller can report
 * exactly which field is wrong.
 */
package com.jallatro.domain.base

/**
 * Because the interface is sealed, a when over it can match all nine cases without an else branch.
 */
sealed interface CalraLiaIoResult {
    data object InvalidSalesAreaId : CalraLiaIoResult
    data object InvalidChamberName : CalraLiaIoResult
    data object InvalidChamberType : CalraLiaIoResult
    data object InvalidChamberAddress : CalraLiaIoResult
    data object InvalidSubDistrict : CalraLiaIoResult
    data object InvalidDistrict : CalraLiaIoResult
    data object InvalidPatientPerDays : CalraLiaIoResult
    data object InvalidVisitFrequency : CalraLiaIoResult
    data object InvalidEvsaVan : CalraLiaIoResult
}
