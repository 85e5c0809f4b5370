/*
 * Search state with the matching products; it is internal to the module.
 */
package app.returnorder.selection

internal data class SearchProductResultState(
    val products: List<InvoiceProductApiEntity>
) : SearchState {
    override fun toString(): String = "SearchProductResult(products=$products)"
}
