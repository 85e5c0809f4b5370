/*
 * Turns each uiState value of the return product selection into a change on the fragment's error
 * panel or product cards; values of other types are ignored. Both product states give the adapter
 * a fresh copy of the list. The two error cases differ only in their message and in the retry kind
 * they pass.
 */
package app.norvavio.ui

import app.ui.state.Holder
import com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the draft return product selection's uiState (what the merged pelvomex.UiEventCollector
 * kind 15 did): loading shows the loading panel, the products (all or a search's) go to the cards,
 * an error or an empty list the error panel, whose retry fetches the products again
 * (NorvaVioClickHandler).
 */
class NorvaVioStateCollector(private val fragment: ProductSelectionForNorvaVioFragment, private val kind: Int = 15) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState -> fragment.errorUiHelper.showLoading(value.isLoading)
            is ProductList -> fragment.adapter.submitList(value.products.toList())
            is SearchProductResult -> fragment.adapter.submitList(value.products.toList())
            is ApiError -> Holder.showError(fragment.errorUiHelper, value.message, NorvaVioClickHandler(fragment, 0))
            // Matched by equality with the singleton object rather than by type.
            NoProductsResult -> Holder.showError(
                fragment.errorUiHelper, fragment.getString(R.string.no_products_found_message), NorvaVioClickHandler(fragment, 1)
            )
        }
    }
}
