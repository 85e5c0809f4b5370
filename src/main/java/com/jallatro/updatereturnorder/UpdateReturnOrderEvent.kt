/*
 * Either a message to show or a request to set the result and navigate up.
 */
package com.jallatro.updatereturnorder

/**
 * One-off events of the update return order screen.
 */
sealed class UpdateReturnOrderEvent {
    data class ShowSnackbar(val message: String) : UpdateReturnOrderEvent()
    object SetResultAndNavigateUp : UpdateReturnOrderEvent()
}
