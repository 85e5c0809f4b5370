/*
 * Payment action wrapping invoice payment use case parameters; the callback sends it only when
 * deliveryFlag is "N".
 */
package app.obrinex.support

import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase

internal data class CollectInvoicePayment(val params: CollectInvoicePaymentApiUseCase.Param) : InvoicePaymentAction
