/*
 * A BatchResult holding the batch list that SearchBatchLambda publishes to uiState.
 */
package app.ui.base2

import com.jallatro.entity.product.ProductBatchApiEntity

data class SearchBatchResult(val batch: ArrayList<ProductBatchApiEntity>) : BatchResult {
    override fun toString(): String = "SearchBatch(batch=$batch)"
}
