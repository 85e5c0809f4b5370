/*
 * Flow collector for product factor results. On success it appends the factors, sorted by
 * productId, to the view model's pendingItems. It ignores loading and error emissions.
 */
package app.productselection.coroutines

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.product.ProductFactorApiEntity
import com.jallatro.productselection.RegularOrderProductsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductFactorResultHandler(
        private val viewModel: RegularOrderProductsViewModel
) : FlowCollector<ApiResult<List<ProductFactorApiEntity>>> {
    override suspend fun emit(value: ApiResult<List<ProductFactorApiEntity>>) {
        when (value) {
            is ApiResult.Loading -> Unit
            is ApiResult.Success -> viewModel.pendingItems.addAll(
                    value.data.sortedWith(kotlin.Comparator { t1, t2 -> compareValues(t1.productId, t2.productId) })
            )
            is ApiResult.Error -> Unit
        }
    }
}
