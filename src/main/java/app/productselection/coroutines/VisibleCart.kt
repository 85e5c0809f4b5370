package app.productselection.coroutines

/**
 * Cart summary for the footer, plus whether the proceed bar shows.
 */
data class VisibleCart(val isVisible: Boolean,val cartDetails: SelectionSummary) {
    /** The summary under the name the fragment reads. */
    val summary get() = cartDetails

}
