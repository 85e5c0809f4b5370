/*
 * Flow collector that maps product list results onto the view model's list state. Loading becomes
 * LoadingState and an error becomes ApiError. An empty success becomes EmptyProductList. A
 * non-empty success takes factors from pendingItems, is added to selectedItems sorted by
 * productName, and then starts MergeCartQuantitiesCoroutine.
 */
package app.productselection.coroutines

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.productselection.RegularOrderProductsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductListResultHandler(
        private val viewModel: RegularOrderProductsViewModel
) : FlowCollector<ApiResult<List<ProductListApiEntity>>> {

    override suspend fun emit(value: ApiResult<List<ProductListApiEntity>>) {
        when (value) {
            is ApiResult.Success -> {
                if (value.data.isEmpty())
                    viewModel.productListState.value = EmptyProductList
                else {
                    // Copy each product's factor from the already fetched product factors
                    if (viewModel.pendingItems.isNotEmpty())
                        // Factors are copied only if pendingItems is already filled when this
                        // emission arrives. A product with no matching factor gets 0.
                        value.data.forEach { product ->
                            product.productFactor = viewModel.pendingItems.find { it.productId == product.productId }?.productFactor ?: 0
                        }
                    // addAll appends, so a second success adds the products again.
                    viewModel.selectedItems.addAll(
                            value.data.sortedWith(kotlin.Comparator { t1, t2 -> compareValues(t1.productName, t2.productName) })
                    )
                    viewModel.execute(MergeCartQuantitiesCoroutine(viewModel))
                }
            }
            is ApiResult.Loading -> viewModel.productListState.value = LoadingState(value.loading)
            is ApiResult.Error -> viewModel.productListState.value = ApiError(value.message)
        }
    }
}
