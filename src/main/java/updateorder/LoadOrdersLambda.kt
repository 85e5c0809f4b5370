/*
 * Shows pending items in a bottom sheet when the view model already holds some; only when none are
 * held does it fetch the product list, collected by UpdateOrderResultCollector.
 */
package updateorder

import com.jallatro.updateorder.UpdateOrderViewModel

class LoadOrdersLambda(private val viewModel: UpdateOrderViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        if (viewModel.pendingItems.isNotEmpty()) {
            viewModel.eventFlow.emit(ShowBottomSheet(viewModel.pendingItems))
        } else {
            viewModel.productListUseCase.execute().collect(UpdateOrderResultCollector(viewModel))
        }
    }
}
