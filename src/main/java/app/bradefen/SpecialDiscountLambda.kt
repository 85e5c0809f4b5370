/*
 * Requests the special discount for an amount as a suspend callable, sending the Double's string
 * form (1500.0 becomes "1500.0") and collecting results with a DiscountResultCollector.
 */
package app.bradefen

import com.jallatro.domain.apiusecase.order.FetchOrderSpecialDiscountApiUseCase
import com.jallatro.placereturnorder.BradeFenOrderViewModel

class SpecialDiscountLambda(
    private val viewModel: BradeFenOrderViewModel,
    private val amount: Double,
) : suspend () -> Unit {
    override suspend operator fun invoke() =
        viewModel.fetchOrderSpecialDiscountUseCase.execute(
            FetchOrderSpecialDiscountApiUseCase.Params(amount.toString())
        ).collect(DiscountResultCollector(viewModel))
}
