package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

suspend fun ReturnOrderProductsViewModel.searchProducts(keyword: String) {
    if (keyword.isNotEmpty()) {
        // This matches items whose searchKeyword contains the typed text, case-sensitive.
        productItems.filter { it.searchKeyword.contains(keyword) }.apply {
            loadingState.setValue(SearchProductResultState(this))
        }
    } else {
        // An empty keyword restores the full list.
        loadingState.setValue(ProductListState(productItems))
    }
}
