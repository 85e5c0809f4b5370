/*
 * Each invoke sends one invoice delivery-with-payment request built from params and returns the
 * untyped response. The class keeps nothing between calls, so each invoke makes its own request.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase

class CollectInvoicePaymentLambda(
    private val repository: CollectionRepositoryImpl,
    private val params: CollectInvoicePaymentApiUseCase.Param
) : suspend () -> Any? {
    /**
     * A few param names differ from the service's: branchNo goes as branchCode, imageFile as image
     * and collectedAmount as amount.
     */
    override suspend fun invoke(): Any? {
        // The amount goes as its string form.
        return repository.collectionApiService.saveInvoiceDeliveryWithPayment(
            invoiceId = params.invoiceId,
            invoiceDetails = params.invoiceDetails,
            dsId = params.dsId,
            customerId = params.customerId,
            collectionMode = params.collectionMode,
            amount = params.collectedAmount.toString(),
            docNo = params.docNo,
            docDate = params.docDate,
            image = params.imageFile,
            imageName = params.imageName,
            bankCode = params.bankCode,
            branchCode = params.branchNo,
            bankAcNo = params.bankAcNo,
        )
    }
}
