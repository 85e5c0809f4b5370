package app.productselection.coroutines

import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.productselection.RegularOrderProductsViewModel

class FetchProductListCoroutine(
    private val viewModel: RegularOrderProductsViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Each Loading, Success or Error emission is sent to ProductListResultHandler.
        viewModel.fetchProductListUseCase.execute().collect(ProductListResultHandler(viewModel))
    }
}
