/*
 * Keeps only successful product-factor results, adding their entries to the view model's
 * productFactorList in ascending productFactor order; Error and Loading results are ignored.
 */
package app.norvavio.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.product.ProductFactorApiEntity
import com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductFactorResultCollector(
    private val viewModel: ProductSelectionForReturnViewModel,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // The cast is unchecked: a value that is not an ApiResult throws ClassCastException, while
        // the list's element type is never verified.
        val result = value as ApiResult<List<ProductFactorApiEntity>>
        when (result) {
            is ApiResult.Error -> Unit
            is ApiResult.Loading -> Unit
            is ApiResult.Success -> viewModel.productFactorList.addAll(
                result.data.sortedWith(
                    Comparator { first, second ->
                        return@Comparator first.productFactor.compareTo(second.productFactor)
                    })
            )
        }
    }
}
