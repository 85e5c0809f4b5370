/*
 * Applies a search query to the sheet's list.
 */
package app.pelnobex

class SearchFilterLambda(private val query: String, private val fragment: PelnoBexBottomSheet) : (suspend () -> Unit) {
    /** The merged form app.input.TextInputWatcher kind 12 builds (the continuation is not kept). */
    constructor(query: String, fragment: PelnoBexBottomSheet, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(query, fragment)

    override suspend fun invoke() {
        // A non-empty query keeps items whose prodName contains it, ignoring case. Each filter
        // starts from the full promoMaterialsList, so deleting characters widens the results
        // again, and an empty query restores everything.
        if (query.isNotEmpty()) {
            fragment.adapter.submitList(fragment.promoMaterialsList.filter { stock ->
                stock.prodName.contains(query, true)
            })
        } else {
            fragment.adapter.submitList(fragment.promoMaterialsList)
        }
    }
}
