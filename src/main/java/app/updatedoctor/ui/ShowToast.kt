/*
 * Event asking the screen to show message as a toast.
 */
package app.updatedoctor.ui

internal data class ShowToast(val message: String) : DoctorUiEvent
