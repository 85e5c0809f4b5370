/*
 * Turns each ApiResult of batch lists into view-model state. Error emits NoBatchFoundResult with
 * the result's message, and Loading emits FragmentLoadingState. Success replaces viewModel.batches
 * with the fetched list and copies the return fields from arguments.batchList onto batches with
 * the same batchId. If any batch ends up selected, it then executes one SelectedBatchLambda.
 */
package app.ui.base2

import kotlinx.coroutines.flow.FlowCollector
import com.quavetor.batchselection.BatchSelectionViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.product.ProductBatchApiEntity

class BatchSelectionResultCollector(
    viewModel: BatchSelectionViewModel,
    arguments: PelvaViaProductArguments
) : FlowCollector<Any> {
    val arguments: PelvaViaProductArguments = arguments
    val viewModel: BatchSelectionViewModel = viewModel
    override suspend fun emit(value: Any) {
        // The cast is unchecked, so a value that is not an ApiResult throws ClassCastException
        // here, while a wrong list element type only fails later when a batch is read.
        when (val it = value as ApiResult<List<ProductBatchApiEntity>>) {
            is ApiResult.Error -> {
                viewModel.uiState.emitState(
                    NoBatchFoundResult(it.message)
                )
            }

            is ApiResult.Loading -> {
                viewModel.uiState.emitState(
                    FragmentLoadingState(it.loading)
                )

            }

            is ApiResult.Success -> {
                // Clearing first makes each Success replace the earlier list rather than append to
                // it.
                viewModel.batches.clear()
                viewModel.batches.addAll(it.data)
                val updatedList: MutableList<ProductBatchApiEntity> =
                    java.util.ArrayList(viewModel.batches.size)
                // Copies the draft's return values onto the matching batches
                for (batch in viewModel.batches) {
                    // Every argument is checked against every batch, so if two arguments share a
                    // batchId the later one's values win; batches with no match keep the fetched
                    // values.
                    for (arg in arguments.batchList) {
                        if (batch.batchId == arg.batchId) {
                            batch.returnDetailsId = arg.returnDetailsId
                            batch.isSelected = arg.isSelected
                            batch.totalQty = arg.totalQty
                            batch.totalAmount = arg.totalAmount
                            batch.returnStatus = arg.returnStatus
                        }
                    }
                    updatedList.add(batch)
                }
                // The loop stops at the first selected batch, so execute runs at most once per
                // Success; for example, with three batches where the second and third are
                // selected, it runs exactly once.
                if (viewModel.batches.size > 0) {
                    for (batchEntity in viewModel.batches) {
                        if (batchEntity.isSelected) {
                            viewModel.execute(SelectedBatchLambda(viewModel, null, null))
                            break
                        }
                    }
                }
            }
        }
    }
}
