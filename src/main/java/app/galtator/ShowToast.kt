/*
 * A UI event that carries a single message meant for a toast.
 */
package app.galtator

data class ShowToast(val message: String) : UiEvent
