/*
 * Turns each product list API result into a UI state on the view model's uiState: an error carries
 * its message and loading carries its flag. A success either reports that there are no products,
 * or merges in factors, stores the sorted list and publishes it.
 */
package app.norvavio.ui

import app.norvavio.ui.ApiError as ApiErrorResult
import app.norvavio.ui.ProductList as ProductListResult
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListResultCollector(
    private val viewModel: ProductSelectionForReturnViewModel,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val result = value as ApiResult<List<ProductListApiEntity>>
        when (result) {
            is ApiResult.Error -> viewModel.uiState.tryEmit(
                ApiErrorResult(
                    result.message
                )
            )
            is ApiResult.Loading -> viewModel.uiState.tryEmit(
                LoadingState(
                    result.loading
                )
            )
            is ApiResult.Success -> {
                if (result.data.isEmpty()) {
                    viewModel.uiState.tryEmit(
                        NoProductsResult
                    )
                } else {
                    // Factors are merged only when productFactorList is already filled, so the
                    // factor request has to finish first; otherwise products keep their current
                    // productFactor. With factors [A:5], products A and B get 5 and 0.
                    if (viewModel.productFactorList.isNotEmpty()) {
                        result.data.map { product ->
                            product.productFactor =
                                viewModel.productFactorList.firstOrNull { factor ->
                                        factor.productId == product.productId
                                    }?.productFactor ?: 0
                        }
                    }
                    // The sort uses String.compareTo, so it is case-sensitive: "Zebra" comes
                    // before "apple".
                    viewModel.productList.addAll(
                        result.data.sortedWith(
                            Comparator { first, second ->
                                return@Comparator first.productName.compareTo(second.productName)
                            })
                    )
                    viewModel.uiState.tryEmit(ProductListResult(viewModel.productList))
                }
            }
        }
    }
}
