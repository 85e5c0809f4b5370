package refresh

/**
 * Flags one screen raises for another to reload when it is shown again: isOrderChanged (an order
 * was edited; OrderDetailsStateHandler sets it) and isRefresh (the return history reloads on its
 * next start; the app's shared flag app.constants.AppConstants.isInitialized, which the return
 * details set after a submit, verify or cancel).
 */
object RefreshState {
    @JvmStatic
    var isRefresh: Boolean
        get() = app.constants.AppConstants.isInitialized
        set(value) {
            app.constants.AppConstants.isInitialized = value
        }

    @JvmField
    var isOrderChanged: Boolean = false
}
