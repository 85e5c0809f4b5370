/*
 * Maps each product-fetch result to a UI state on the view model. It also caches the products from
 * each successful fetch so that filtering can use them.
 */
package app.products

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.products.ProductsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductsResultCollector(
    private val viewModel: ProductsViewModel
) : FlowCollector<ApiResult<List<ProductListApiEntity>>> {

    override suspend fun emit(value: ApiResult<List<ProductListApiEntity>>) {
        when (value) {

            is ApiResult.Error -> viewModel.uiState.value =
                ApiError(value.message)

            is ApiResult.Loading -> viewModel.uiState.value =
                Loading(value.loading)

            is ApiResult.Success -> {
                val products = value.data
                // An empty success shows DataEmpty and leaves the products cache untouched.
                if (products.isEmpty())
                    viewModel.uiState.value = DataEmpty
                else {
                    viewModel.uiState.value = ProductList(products)
                    // The cache is appended to, not replaced. It is ordered so that products with
                    // non-empty offerDetails come first, and fetch order is kept within each
                    // group: A, B-with-offer, C becomes B, A, C. The list that is shown keeps the
                    // plain fetch order.
                    viewModel.products.addAll(
                        products.sortedWith(
                            compareByDescending { p -> p.offerDetails.isNotEmpty() }
                        )
                    )
                }
            }
        }
    }
}
