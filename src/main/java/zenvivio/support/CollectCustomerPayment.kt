/*
 * Wraps the payment use case parameters as an initialization event for collecting a customer
 * payment.
 */
package zenvivio.support

import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase

internal data class CollectCustomerPayment(
    val params: CollectCustomerPaymentApiUseCase.Param
) : ChamberInitEvent
