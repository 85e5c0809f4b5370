/*
 * Runs the delivered-invoice payment use case with its stored parameter and passes every emitted
 * result to a PaymentResultHandler, suspending until the flow completes.
 */
package app.obrinex.support

import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase
import com.jallatro.obrinex.ObriNexViewModel

class CollectDeliveredInvoiceLambda(
    private val viewModel: ObriNexViewModel,
    private val deliveryParam: CollectDeliveredInvoicePaymentApiUseCase.Param
) {

    suspend operator fun invoke() {
        val flow = viewModel.collectDeliveredInvoicePaymentUseCase.execute(deliveryParam)
        flow.collect(PaymentResultHandler(viewModel))
    }
}
