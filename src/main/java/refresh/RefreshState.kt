package refresh

/**
 * Flags one screen raises for another to reload when it is shown again: isOrderChanged (an order
 * was edited; OrderDetailsStateHandler sets it) and isRefresh (the return history reloads on its
 * next start).
 */
object RefreshState {
    @JvmField
    var isRefresh: Boolean = false

    @JvmField
    var isOrderChanged: Boolean = false
}
