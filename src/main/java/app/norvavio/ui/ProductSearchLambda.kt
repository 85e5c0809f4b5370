package app.norvavio.ui

import com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel

internal class ProductSearchLambda(
    private val viewModel: ProductSelectionForReturnViewModel,
    private val keyword: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A product matches when the typed keyword occurs inside its searchKeyword. An empty
        // keyword shows the full list again.
        if (keyword.isNotEmpty()) {
            viewModel.uiState.tryEmit(
                SearchProductResult(
                    viewModel.productList.filter { it.searchKeyword.contains(keyword) }
                )
            )
        } else {
            viewModel.uiState.tryEmit(
                ProductListResult(viewModel.productList)
            )
        }
    }
}
