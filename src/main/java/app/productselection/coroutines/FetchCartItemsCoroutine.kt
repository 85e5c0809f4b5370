/*
 * Suspend action that fetches one customer's cart items through the view model's use case. It
 * passes every emitted value to a SelectionCartCollector, imported here as UiEventCollector and
 * built with the view model and the fixed argument 11. The constructor that takes a continuation
 * drops it.
 */
package app.productselection.coroutines

import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.productselection.RegularOrderProductsViewModel
import app.productselection.coroutines.SelectionCartCollector as UiEventCollector

class FetchCartItemsCoroutine(
        private val viewModel: RegularOrderProductsViewModel,
        private val cartCustomer: String
) : suspend () -> Unit {
    /** The dispatcher's form (its trailing continuation is not used). */
    constructor(viewModel: RegularOrderProductsViewModel, cartCustomer: String, continuation: Any?) : this(viewModel, cartCustomer)

    override suspend operator fun invoke() {
        // collect suspends until the returned flow completes.
        viewModel.fetchCartItemsUseCase(
                FetchCartItemsUseCase.Params(cartCustomer)
        ).collect(UiEventCollector(viewModel, 11))
    }
}
