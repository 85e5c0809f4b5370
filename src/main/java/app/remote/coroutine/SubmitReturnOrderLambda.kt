/*
 * Holds a return repository and order params. Invoking it submits the return order through
 * returnApiService.bradeFenOrder.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.returns.BradeFenOrderApiUseCase

internal class SubmitReturnOrderLambda(
    val `this$0`: ReturnRepositoryImpl,
    val `$params`: BradeFenOrderApiUseCase.Params
) {
    /**
     * Returns whatever bradeFenOrder returns, typed as Any?, so callers must cast the result.
     */
    suspend operator fun invoke(): Any? {
        val returnInvoiceNo = `$params`.returnInvoiceNo
        val customerId = `$params`.customerId
        val sbuId = `$params`.sbuId
        val orderNote = `$params`.orderNote
        val salesAreaId = `$params`.salesAreaId
        val orderDetails = `$params`.orderDetails
        val deliveryAddress = `$params`.deliveryAddress
        // Several params fields are renamed for the endpoint: orderDetails goes as productDetails,
        // orderNote as note, salesAreaId as territoryId, and returnInvoiceNo as returnInvNo.
        return `this$0`.returnApiService.bradeFenOrder(
            returnInvNo = returnInvoiceNo,
            customerId = customerId,
            sbuId = sbuId,
            productDetails = orderDetails,
            deliveryAddress = deliveryAddress,
            note = orderNote,
            territoryId = salesAreaId,
        )
    }
}
