package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase

/**
 * Suspend wrapper around one combined invoice delivery and payment save.
 */
class CollectInvoicePaymentLambda(
    private val repository: CollectionRepositoryImpl,
    private val params: CollectInvoicePaymentApiUseCase.Param
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The API names differ from the params: docNo and docDate go as check fields, bankAcNo as
        // accountNo, and the amount as its string form.
        return repository.collectionApiService.saveInvoiceDeliveryWithPayment(
            invoiceId = params.invoiceId,
            invoiceDetails = params.invoiceDetails,
            dsId = params.dsId,
            customerId = params.customerId,
            collectionMode = params.collectionMode,
            collectedAmount = params.collectedAmount.toString(),
            checkNo = params.docNo,
            checkDate = params.docDate,
            imageFile = params.imageFile,
            imageName = params.imageName,
            bankCode = params.bankCode,
            branchNo = params.branchNo,
            accountNo = params.bankAcNo,
        )
    }
}
