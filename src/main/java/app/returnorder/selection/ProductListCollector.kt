/*
 * Turns product-list results into loading states on the view model. Errors and loading flags are
 * forwarded as they are. A non-empty success gets its factors, is sorted by product name and is
 * appended to productItems, and that list is then published. An empty success emits
 * ChangePlanAction instead. Factors come from factorItems, so they are applied only if
 * ProductFactorCollector has filled that list first.
 */
package app.returnorder.selection

import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.sort.ProductComparator
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

class ProductListCollector(
    private val viewModel: ReturnOrderProductsViewModel
) : Emitter<ApiResult<List<ProductListApiEntity>>> {

    override suspend fun emit(value: ApiResult<List<ProductListApiEntity>>) {

        when (value) {
            is ApiResult.Error -> {
                viewModel.loadingState.setValue(ApiErrorState(value.message))
            }
            is ApiResult.Loading -> {
                viewModel.loadingState.setValue(SelectionLoadingState(value.loading))
            }
            is ApiResult.Success -> {
                if (value.data.isNotEmpty()) {
                    if (viewModel.factorItems.isNotEmpty()) {
                        // map is used only for its side effect here: a product with no matching
                        // productId gets a factor of 0.
                        value.data.map { product ->
                            product.productFactor = viewModel.factorItems.firstOrNull { it.productId == product.productId }?.productFactor ?: 0
                        }
                    }
                    // Appending keeps any items already in productItems, and the same list object
                    // is then published as ProductListState.
                    viewModel.productItems.let { products ->
                        products.addAll(value.data.sortedWith(ProductComparator.ProductByProductName))
                        viewModel.loadingState.setValue(ProductListState(products))
                    }
                }
                else {
                    viewModel.loadingState.setValue(ChangePlanAction)
                }
            }
        }
    }
}
