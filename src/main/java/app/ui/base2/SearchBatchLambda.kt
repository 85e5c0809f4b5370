package app.ui.base2

import com.quavetor.batchselection.BatchSelectionViewModel
import com.jallatro.entity.product.ProductBatchApiEntity

class SearchBatchLambda(
    private val viewModel: BatchSelectionViewModel,
    private val searchKey: String
) {
    suspend operator fun invoke() {
        // A batch matches when the search key occurs within its batch number; selected batches are
        // left out.
        viewModel.uiState.value = SearchBatchResult(viewModel.batches.filter { it.batchNo.contains(searchKey) && !it.isSelected } as ArrayList<ProductBatchApiEntity>)
    }
}
