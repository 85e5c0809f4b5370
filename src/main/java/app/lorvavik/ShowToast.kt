/*
 * Carries a message for LorvaVikEventCollector to show as a toast.
 */
package app.lorvavik

data class ShowToast(val message: String) : ViewEvent
