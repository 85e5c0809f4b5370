/*
 * A UiEvent that carries a single message string.
 */
package app.alriza

data class ShowToast(val message : String) : UiEvent
