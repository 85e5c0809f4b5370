/*
 * Removes one product from a customer's cart through the view model's use case, and sends no event
 * afterwards.
 */
package app.cart

import com.jallatro.domain.localusecase.cart.RemoveCartItemUseCase
import com.jallatro.previeworder.PreviewOrderViewModel

suspend fun removeCartItemLambda(viewModel: PreviewOrderViewModel,customerId: String,productId: String) {
    viewModel.removeCartItemUseCase.invoke(RemoveCartItemUseCase.Params(customerId, productId))
}
