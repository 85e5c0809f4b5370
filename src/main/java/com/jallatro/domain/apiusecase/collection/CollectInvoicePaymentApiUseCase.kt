/*
 * Checks an invoice-payment request and, if it passes, hands it to the collection repository and
 * returns the repository's result flow. If the check fails, the error goes out on the shared
 * ioError flow and an empty flow is returned, so callers must watch ioError to learn why no result
 * arrived.
 */
package com.jallatro.domain.apiusecase.collection

import app.flow.Collector
import app.flow.NoOpCollector
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.ObriNexSubmissionIoResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.CollectionRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.collection.PaymentSubmissionApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class CollectInvoicePaymentApiUseCase @Inject constructor(
    private val repository: CollectionRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<CollectInvoicePaymentApiUseCase.Param, PaymentSubmissionApiEntity> {

    /**
     * With no replay and no buffer, an error emitted while nobody collects is dropped, so
     * observers must subscribe before execute runs; emit suspends until each current subscriber
     * takes the value.
     */
    val ioError: MutableSharedFlow<ObriNexSubmissionIoResult> = MutableSharedFlow()

    override suspend fun execute(params: Param): Flow<ApiResult<PaymentSubmissionApiEntity>> {
        return when (val result =
            ioValidation.obriNexDataValidation(params)) {
            is DataValidationResult.Failure -> {
                // Validation errors are published to observers and no request is made
                ioError.emit(result.ioErrorResult as ObriNexSubmissionIoResult)
                // Completes at once without emitting any ApiResult, so collectors of the returned
                // flow see neither success nor error.
                emptyFlow()
            }
            is DataValidationResult.Success -> {
                // The cast changes only the static type, and the element type goes unchecked at
                // runtime because of type erasure.
                repository.collectInvoicePayment(params) as Flow<ApiResult<PaymentSubmissionApiEntity>>
            }
        }
    }

    /**
     * The whole object is passed to both validation and the repository; amount and collectedAmount
     * are required, while the document, image and bank fields default to null.
     */
    data class Param(
        val invoiceId: String,
        val invoiceDetails: String,
        val dsId: String,
        val customerId: String,
        val collectionMode: String,
        val docNo: String? = null,
        val docDate: String? = null,
        val imageFile: String? = null,
        val imageName: String? = null,
        val bankCode: String? = null,
        val branchNo: String? = null,
        val bankAcNo: String? = null,
        val amount: Int,
        val collectedAmount: Int
    )
}
