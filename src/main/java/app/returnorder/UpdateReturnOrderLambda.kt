package app.returnorder

class UpdateReturnOrderLambda(
    private val viewModel: UpdateReturnOrderViewModel
) {

    /**
     * Reuses the existing selection for the sheet and fetches the product list only when nothing
     * is selected.
     */
    suspend operator fun invoke() {
        if (viewModel.selectedProducts.isNotEmpty())
            viewModel.eventFlow.f(
                ShowBottomSheet(products = viewModel.selectedProducts)
            )
        else
            viewModel.fetchProductListUseCase.execute().collect(
                UpdateReturnOrderResultCollector(viewModel)
            )
    }
}
