package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase

class CollectInvoicePaymentContinuation(
    private val collector: CollectionRepositoryImpl,
) {
    /**
     * Passes the caller's payment params on to collectInvoicePayment.
     */
    suspend fun resume(param: CollectInvoicePaymentApiUseCase.Param) = collector.collectInvoicePayment(param)
}
