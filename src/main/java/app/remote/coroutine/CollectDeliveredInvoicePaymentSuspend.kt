package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase

internal class CollectDeliveredInvoicePaymentSuspend(val paymentRepository: CollectionRepositoryImpl, val param: CollectDeliveredInvoicePaymentApiUseCase.Param){
    /**
     * collectedAmount alone is sent as its toString() text. docNo and docDate fill the checkCashNo
     * and checkDate arguments.
     */
    suspend operator fun invoke() = paymentRepository.collectionApiService.receivePaymentWithDeliveredInvoice(
        selectedDeliveredInvoiceID = param.invoiceId,
        dsID = param.dsId,
        customerID = param.customerId,
        collectionMode = param.collectionMode,
        collectedAmount = param.collectedAmount.toString(),
        checkCashNo = param.docNo,
        checkDate  = param.docDate,
        depositeSlipImage =  param.imageFile,
        depositeSlipImageName = param.imageName,
        bankCode = param.bankCode,
        branchNo = param.branchNo,
        bankAcNo = param.bankAcNo
    )
}
