/*
 * Binds a customer payment's parameters to the collection API so the upload runs only when the
 * object is invoked. Implementing suspend () -> Any? lets callers pass it wherever a no-argument
 * suspending function is expected.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase

internal class CollectCustomerPaymentSuspend(val paymentRepository: CollectionRepositoryImpl, val param: CollectCustomerPaymentApiUseCase.Param) : suspend () -> Any? {
    /**
     * Several fields are renamed on the way: collectedAmount goes as amount, documentNo as docNo
     * and bankAccountNo as bankAcNo.
     */
    override suspend operator fun invoke() = paymentRepository.collectionApiService.receivePaymentFromCustomer(
        customerId = param.customerId,
        collectionMode = param.collectionMode,
        documentDate = param.documentDate,
        amount = param.collectedAmount,
        docNo = param.documentNo,
        imageFile = param.imageFile,
        fileName = param.fileName,
        bankCode = param.bankCode,
        branchCode = param.branchCode,
        bankAcNo = param.bankAccountNo
    )
}
