/*
 * Saves the view model's pending cart items through the insert use case, then sends
 * CollectionsLoaded when called from the cart screen and RefreshEvent otherwise.
 */
package app.cart

import com.jallatro.domain.localusecase.cart.InsertCartItemsUseCase
import com.jallatro.previeworder.PreviewOrderViewModel
import java.util.Objects

suspend fun insertCartItemsLambda(viewModel: PreviewOrderViewModel, isFromCartScreen: Boolean) {
    // Debug log of the pending cart items
    Objects.toString(viewModel.cartItems)
    timber.log.Timber.d(Objects.toString(viewModel.cartItems))
    viewModel.insertCartItemsUseCase.invoke(InsertCartItemsUseCase.Params(viewModel.cartItems))
    // Exactly one event is sent per call, and only after the insert returns.
    if (isFromCartScreen){
        viewModel.eventFlow.send(CollectionsLoaded)
    }else viewModel.eventFlow.send(RefreshEvent)
}
