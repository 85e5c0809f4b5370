/*
 * Runs the invoice payment use case with its stored parameter and feeds each result to a
 * PaymentResultCollector, suspending until the flow ends.
 */
package app.obrinex.support

import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase
import com.jallatro.obrinex.ObriNexViewModel

class CollectInvoicePaymentLambda(
    private val viewModel: ObriNexViewModel,
    private val invoiceParam: CollectInvoicePaymentApiUseCase.Param
) {

    suspend operator fun invoke() {
        val flow = viewModel.collectInvoicePaymentUseCase.execute(invoiceParam)
        flow.collect(PaymentResultCollector(viewModel))
    }
}
