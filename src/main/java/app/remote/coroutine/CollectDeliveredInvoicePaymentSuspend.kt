/*
 * Defers a payment against a delivered invoice until invoked, forwarding the stored parameters to
 * the collection API's receivePaymentWithDeliveredInvoice call.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase

internal class CollectDeliveredInvoicePaymentSuspend(val paymentRepository: CollectionRepositoryImpl, val param: CollectDeliveredInvoicePaymentApiUseCase.Param) : suspend () -> Any? {
    /**
     * collectedAmount is sent as its toString() text, so 1500.0 goes as "1500.0". Several fields
     * are renamed: branchNo goes as branchCode, imageFile as image and imageName stays imageName.
     */
    override suspend operator fun invoke() = paymentRepository.collectionApiService.receivePaymentWithDeliveredInvoice(
        invoiceId = param.invoiceId,
        dsId = param.dsId,
        customerId = param.customerId,
        collectionMode = param.collectionMode,
        amount = param.collectedAmount.toString(),
        docNo = param.docNo,
        docDate  = param.docDate,
        image =  param.imageFile,
        imageName = param.imageName,
        bankCode = param.bankCode,
        branchCode = param.branchNo,
        bankAcNo = param.bankAcNo
    )
}
