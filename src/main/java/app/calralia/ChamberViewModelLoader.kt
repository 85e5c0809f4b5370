/*
 * Suspend block that emits a ShowProductListBottomSheet event for pending items. Only when none
 * are pending does it collect the brand product list use case into the view model.
 */
package app.calralia

import com.jallatro.calralia.CalraLiaViewModel

class ChamberViewModelLoader(
    private val viewModel: CalraLiaViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (viewModel.pendingItems.isNotEmpty()) {
            viewModel.eventFlow.emit(ShowProductListBottomSheet(viewModel.pendingItems))
        } else {
            viewModel.brandProductListUseCase.execute().collect(
                CalraLiaResultCollector2(viewModel)
            )
        }
    }
}
