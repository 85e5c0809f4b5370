/*
 * A BatchResult holding the selected batches that SelectedBatchLambda publishes to uiState.
 */
package app.ui.base2

import com.jallatro.entity.product.ProductBatchApiEntity

data class SelectedBatchListResult(val batch: ArrayList<ProductBatchApiEntity>) : BatchResult {
    override fun toString(): String = "SelectedBatchList(batch=$batch)"
}
