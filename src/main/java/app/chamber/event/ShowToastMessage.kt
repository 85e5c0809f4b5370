/*
 * ChamberUiEvent carrying one message string; equal messages make equal events.
 */
package app.chamber.event

data class ShowToastMessage(val message: String) :
    ChamberUiEvent
