/*
 * Both events are data-free singletons; a when over the sealed class needs no else branch.
 */
package com.jallatro.creditlimitrequestdetails

/**
 * Sent on eventChannel once a verify or reject request has completed.
 */
sealed class CreditLimitEvent {
    object OnVerify : CreditLimitEvent()
    object OnReject : CreditLimitEvent()
}
