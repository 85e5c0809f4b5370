/*
 * Runs the view model's batch fetch for the product id in the arguments and collects its results
 * into an ErrorState.
 */
package app.ui.base2

import com.quavetor.batchselection.BatchSelectionViewModel
import com.jallatro.entity.arguments.PelvaViaProductArguments

class FetchBatchListLambda(
    private val viewModel: BatchSelectionViewModel,
    private val arguments: PelvaViaProductArguments
) {
    suspend operator fun invoke() {
        viewModel.fetchProductBatchApiEntity.execute(arguments.productId).collect(
            ErrorState(viewModel, arguments)
        )
    }
}
