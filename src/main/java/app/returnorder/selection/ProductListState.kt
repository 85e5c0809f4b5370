/*
 * Search state holding a full list of invoice products.
 */
package app.returnorder.selection

data class ProductListState(
    val products: List<InvoiceProductApiEntity>
) : SearchState {
    override fun toString(): String = "ProductList(products=$products)"
}
