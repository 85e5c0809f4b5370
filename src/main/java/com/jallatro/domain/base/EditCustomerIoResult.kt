/*
 * Singleton cases, one per customer field that can be invalid; the sealed interface lets a when
 * match all five exhaustively.
 */
package com.jallatro.domain.base

sealed interface EditCustomerIoResult {
    data object InvalidHQ : EditCustomerIoResult
    data object InvalidCustomerAddress : EditCustomerIoResult
    data object InvalidEmailAddress : EditCustomerIoResult
    data object InvalidOwnerName : EditCustomerIoResult
    data object InvalidContactNumber : EditCustomerIoResult
}
