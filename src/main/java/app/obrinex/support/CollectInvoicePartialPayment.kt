/*
 * Payment action wrapping delivered-invoice use case parameters; the callback sends it when
 * deliveryFlag is not "N".
 */
package app.obrinex.support

import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase

internal data class CollectInvoicePartialPayment(val params: CollectDeliveredInvoicePaymentApiUseCase.Param) : InvoicePaymentAction
