package updateorder

/**
 * Search filter — keeps the products whose searchKeyword contains the query;
 * an empty query shows all products.
 */
class ProductSearchFilter(
    val query: String,
    val dialog: ProductSelectionDialog,
) {
    fun run() {
        val trimmed = query
        if (trimmed.length > 0) {
            // Filters the full list on each query. Items are shared, so selections persist across
            // searches.
            dialog.adapter.submitList(
                dialog.filteredProducts.filter { it.searchKeyword.contains(trimmed) }
            )
        } else {
            dialog.adapter.submitList(dialog.filteredProducts)
        }
    }
}
