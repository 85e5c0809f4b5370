/*
 * Marks the create-chamber screen's one-off events; the companion builds them under the names the
 * result collectors call.
 */
package app.chamber.event

/**
 * A one-off event of the create chamber screen.
 */
interface ChamberUiEvent {
    /** The events under the names the result collectors build them by. */
    companion object {
        /**
         * Always returns the single CloseEvent object.
         */
        val CloseEvent get() = app.chamber.event.CloseEvent
        fun ShowToastMessage(message: String) = app.chamber.event.ShowToastMessage(message)
        /**
         * Builds a new LoadingState with the given flag on every call.
         */
        fun LoadingState(loading: Boolean) = app.chamber.event.LoadingState(loading)
    }
}
