package app.products

import com.jallatro.products.ProductsViewModel

suspend fun ProductsViewModel.filterProducts(searchKey: String) {
    // An empty key restores the cached list; otherwise keeps products whose searchKeyword contains
    // the key.
    if (searchKey.isNotEmpty()) uiState.value = SearchProductResult(
        ArrayList(
            products.filter { product ->
                product.searchKeyword.contains(searchKey)
            }
        )
    )
    else uiState.value = ProductList(products)
}
