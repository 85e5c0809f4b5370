/*
 * Gives the settings screen's events one sealed type, so a when over them can be exhaustive, and
 * adds two factories that the logout code uses.
 */
package app.settings

/**
 * What the settings view model tells its screen (SettingsFragment collects eventFlow): logging out
 * is in progress / has finished, it failed (message from the server), the session has ended, or
 * the screen should go where the user asked (NavigateEvent carries the SettingsAction).
 * pelvomex.ActionDispatcher kind 14 runs the logout for any SettingsEvent it is handed.
 */
sealed interface SettingsEvent {
    object LoadingEvent : SettingsEvent
    object LoginSuccessEvent : SettingsEvent
    /**
     * failure always leaves title null, and messageRes holds the message text rather than a
     * resource id.
     */
    data class FailureEvent(val title: String?, val messageRes: String) : SettingsEvent
    object LogOutSuccessEvent : SettingsEvent
    data class NavigateEvent(val action: Any) : SettingsEvent

    /**
     * loading(false) maps to LoginSuccessEvent, so that object marks the end of progress.
     */
    companion object {
        /** Logging out started (true) or ended (false: the progress goes away). */
        @JvmStatic
        fun loading(loading: Boolean): SettingsEvent = if (loading) LoadingEvent else LoginSuccessEvent

        /** The logout call failed with the server's [message]. */
        @JvmStatic
        fun failure(message: String): SettingsEvent = FailureEvent(null, message)
    }
}
