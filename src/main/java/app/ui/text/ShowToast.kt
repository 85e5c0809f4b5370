/*
 * An UpdateUserEffect whose message the effect collector shows as a toast.
 */
package app.ui.text

data class ShowToast(val message: String) : UpdateUserEffect
