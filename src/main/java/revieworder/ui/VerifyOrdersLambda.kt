/*
 * A suspendable action that collects the order ids of the view model's selected items and
 * serializes them to JSON. It passes them to the multiple-order verify use case and hands each
 * emitted value to an ApiResultHandler.
 */
package revieworder.ui

import com.jallatro.domain.apiusecase.order.VerifyMultipleRegularOrderApiUseCase
import com.jallatro.revieworder.ReviewOrderViewModel

class VerifyOrdersLambda(private val viewModel: ReviewOrderViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val selectedOrderIds =
            viewModel.selectedItems.map { it.orderId }
        // The use case takes all the ids as a single JSON array string rather than as a list.
        val serializedOrderIds = viewModel.gson.toJson(selectedOrderIds)

        val params = VerifyMultipleRegularOrderApiUseCase.Params(serializedOrderIds)
        viewModel.verifyOrdersUseCase
            .execute(params)
            .collect(ApiResultHandler(viewModel))
    }
}
