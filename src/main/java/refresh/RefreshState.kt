package refresh

import app.constants.AppConstants

/**
 * Flags one screen raises for another to reload when it is shown again: isOrderChanged (an order
 * was cancelled; OrderDetailsStateHandler sets it) is the orders' flag AppConstants.isInitialized,
 * which the order history reads on its return, and isRefresh (the return history reloads on its
 * next start).
 */
object RefreshState {
    @JvmField
    var isRefresh: Boolean = false

    var isOrderChanged: Boolean
        get() = AppConstants.isInitialized
        set(value) { AppConstants.isInitialized = value }
}
