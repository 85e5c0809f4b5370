/*
 * The getters and setters hold no state of their own. Every read goes to AppConstants at call
 * time, so a value one screen writes is seen by the next read anywhere.
 */
package refresh

import app.constants.AppConstants

/**
 * Flags one screen raises for another to reload when it is shown again: isOrderChanged (an order
 * was edited or cancelled; OrderDetailsStateHandler sets it) and isRefresh (the return history
 * reloads on its next start). Both are the app's shared flag AppConstants.isInitialized, which the
 * order history reads on its return and the return details set after a submit, verify or cancel.
 */
object RefreshState {
    @JvmStatic
    var isRefresh: Boolean
        get() = AppConstants.isInitialized
        set(value) { AppConstants.isInitialized = value }

    var isOrderChanged: Boolean
        get() = AppConstants.isInitialized
        set(value) { AppConstants.isInitialized = value }
}
