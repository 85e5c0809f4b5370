package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

suspend fun ReturnOrderProductsViewModel.searchProducts(keyword: String) {
    if (keyword.isNotEmpty()) {
        // This matches items whose searchKeyword occurs inside the typed text, case-sensitive.
        productItems.filter { keyword.contains(it.searchKeyword) }.apply {
            loadingState.setValue(SearchProductResultState(this))
        }
    } else {
        // An empty keyword restores the full list.
        loadingState.setValue(ProductListState(productItems))
    }
}
