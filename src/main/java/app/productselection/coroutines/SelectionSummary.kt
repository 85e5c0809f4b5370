package app.productselection.coroutines

/**
 * Cart summary shown under the product list: how many items, and their total amount.
 */
data class SelectionSummary(val itemCount: Int, val totalAmount: Int) {
    /** The item count under the name the fragment reads. */
    val uniqueItems get() = itemCount
}
