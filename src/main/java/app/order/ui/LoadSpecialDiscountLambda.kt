/*
 * A suspend callback that requests the special discount for an order amount, passed as the
 * Double's string form (150.0 becomes "150.0"), collected by DiscountCollector.
 */
package app.order.ui

import com.jallatro.domain.apiusecase.order.FetchOrderSpecialDiscountApiUseCase
import com.jallatro.placeorder.PlaceOrderViewModel

class LoadSpecialDiscountLambda(
    val viewModel: PlaceOrderViewModel,
    val amount: Double,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.specialDiscountUseCase.execute(
            FetchOrderSpecialDiscountApiUseCase.Params(amount.toString()),
        ).collect(DiscountCollector(viewModel))
    }
}
