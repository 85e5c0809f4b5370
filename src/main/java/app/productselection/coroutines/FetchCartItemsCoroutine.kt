package app.productselection.coroutines

import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.productselection.RegularOrderProductsViewModel
import pelvomex.UiEventCollector

class FetchCartItemsCoroutine(
        private val viewModel: RegularOrderProductsViewModel,
        private val cartCustomer: String
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Reads only the cart items stored for cartCustomer.
        viewModel.fetchCartItemsUseCase(
                FetchCartItemsUseCase.Params(cartCustomer)
        ).collect(UiEventCollector(viewModel, 11))
    }
}
