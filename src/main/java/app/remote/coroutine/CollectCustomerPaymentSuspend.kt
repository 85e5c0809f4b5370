package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase

/**
 * Copies each Param field onto the matching receivePaymentFromCustomer argument. Nothing is
 * checked, converted or defaulted here.
 */
internal class CollectCustomerPaymentSuspend(val paymentRepository: CollectionRepositoryImpl, val param: CollectCustomerPaymentApiUseCase.Param){
    suspend operator fun invoke() = paymentRepository.collectionApiService.receivePaymentFromCustomer(
        customerID = param.customerId,
        collectionMode = param.collectionMode,
        docDate = param.documentDate,
        collectedAmount = param.collectedAmount,
        docNo = param.documentNo,
        docImage = param.imageFile,
        docImageName = param.fileName,
        bankCode = param.bankCode,
        branchNo = param.branchCode,
        bankAcNo = param.bankAccountNo
    )
}
