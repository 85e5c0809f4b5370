/*
 * Event that carries the text to show in a toast.
 */
package app.pelnerio

data class ShowToast(val message: String)
