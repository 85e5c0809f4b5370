/*
 * A DraveFenUiEvent that carries one message string.
 */
package alriza.details

data class ShowToast(val message: String) : DraveFenUiEvent
