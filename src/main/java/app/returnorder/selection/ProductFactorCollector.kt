/*
 * Receives product-factor results and, on success, sorts them with ProductFactorComparator and
 * appends them to the view model's factorItems. ProductListCollector reads that list to set each
 * product's factor, so factors must be loaded before the product list for them to apply. Other
 * results are ignored here.
 */
package app.returnorder.selection

import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.sort.ProductComparator
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.product.ProductFactorApiEntity
import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

class ProductFactorCollector(
    private val viewModel: ReturnOrderProductsViewModel
) : Emitter<ApiResult<List<ProductFactorApiEntity>>> {

    override suspend fun emit(value: ApiResult<List<ProductFactorApiEntity>>) {
        if (value is ApiResult.Success) {
            viewModel.factorItems.addAll(value.data.sortedWith(ProductComparator.ProductFactorComparator))
        }

    }
}
