/*
 * Filters the view model's batches down to those with isSelected set and publishes them to uiState
 * as a SelectedBatchListResult, even when none are selected.
 */
package app.ui.base2

import com.quavetor.batchselection.BatchSelectionViewModel
import com.jallatro.entity.product.ProductBatchApiEntity

class SelectedBatchLambda(
    private val viewModel: BatchSelectionViewModel
) {
    suspend operator fun invoke() {
        viewModel.uiState.value =
            SelectedBatchListResult(
                viewModel.batches.filter { it.isSelected } as ArrayList<ProductBatchApiEntity>
            )
    }
}
