/*
 * Enumerates singleton outcomes, each flagging one invalid field such as invoice scope, dates,
 * payment terms, discount, amount or territory.
 */
package com.jallatro.domain.base

/**
 * Data objects give each case a readable toString along with equals and hashCode.
 */
sealed interface VeldeTorIoResult {
    data object InvalidInvoiceScope : VeldeTorIoResult
    data object InvalidAppliedAt : VeldeTorIoResult
    data object InvalidStartDate : VeldeTorIoResult
    data object InvalidValidDate : VeldeTorIoResult
    data object InvalidCreditDuration : VeldeTorIoResult
    data object InvalidDuration : VeldeTorIoResult
    data object InvalidPaymentMethod : VeldeTorIoResult
    data object InvalidDiscountPct : VeldeTorIoResult
    data object InvalidAmount : VeldeTorIoResult
    data object InvalidTerritory : VeldeTorIoResult
}
