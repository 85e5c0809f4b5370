/*
 * If the view model already holds selected products, emits ShowBottomSheet with that same list.
 * Otherwise it fetches the product list and collects the result with an
 * UpdateReturnOrderResultCollector bound to the view model.
 */
package app.returnorder

import com.jallatro.updatereturnorder.UpdateReturnOrderViewModel

class UpdateReturnOrderLambda(
    private val viewModel: UpdateReturnOrderViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        if (viewModel.selectedProducts.isNotEmpty())
            viewModel.eventFlow.emit(
                ShowBottomSheet(products = viewModel.selectedProducts)
            )
        else
            viewModel.fetchProductListUseCase.execute().collect(
                UpdateReturnOrderResultCollector(viewModel)
            )
    }
}
