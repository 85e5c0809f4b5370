/*
 * Runs the view model's payment use case with the held parameters and passes each emitted result
 * to a PaymentResultCollector. That collector turns the results into loading state and events. The
 * call suspends until the use case flow completes.
 */
package zenvivio.support

import com.jallatro.zenvivio.ZenviVioViewModel
import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase

internal class CollectPaymentLambda(
    private val viewModel: ZenviVioViewModel,
    private val params: CollectCustomerPaymentApiUseCase.Param
) {

    suspend operator fun invoke() {
        viewModel.collectPaymentUseCase.execute(
            params = params
        ).collect(PaymentResultCollector(viewModel))
    }

}
