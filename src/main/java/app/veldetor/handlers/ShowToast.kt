/*
 * A ChamberInitEvent whose message the kind-0 collector shows unchanged as a toast.
 */
package app.veldetor.handlers

data class ShowToast internal constructor(val message: String) :
    ChamberInitEvent
