/*
 * Carries one-time signals, such as a failed creation with its message.
 */
package com.jallatro.draftreturnorder

/**
 * One-off events of the draft return order screen.
 */
sealed class PelvaViaOrderViewEvent {
    data class CreatePelvaViaError(val message: String) : PelvaViaOrderViewEvent()
}
