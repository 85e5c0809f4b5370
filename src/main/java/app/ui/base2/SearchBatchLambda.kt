package app.ui.base2

import com.quavetor.batchselection.BatchSelectionViewModel
import com.jallatro.entity.product.ProductBatchApiEntity

class SearchBatchLambda(
    private val viewModel: BatchSelectionViewModel,
    private val searchKey: String
) {
    suspend operator fun invoke() {
        // A batch matches when its batch number occurs within the search key; selected batches are
        // left out.
        viewModel.uiState.h(SearchBatchResult(viewModel.batches.filter { searchKey.contains(it.batchNo) && !it.isSelected } as ArrayList<ProductBatchApiEntity>))
    }
}
