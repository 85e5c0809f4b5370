/*
 * Checks a delivered-invoice payment submission and passes it to the collection repository's
 * remote call only when the check succeeds. A failed check is not reported through the returned
 * flow. It is emitted on ioError, and execute returns a flow that emits nothing. Callers should
 * therefore be collecting ioError before they call execute.
 */
package com.jallatro.domain.apiusecase.collection

import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.ObriNexSubmissionIoResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.CollectionRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.collection.PaymentSubmissionApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow

class CollectDeliveredInvoicePaymentApiUseCase @Inject constructor(
    private val repository: CollectionRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<CollectDeliveredInvoicePaymentApiUseCase.Param,
        PaymentSubmissionApiEntity> {

    /**
     * With no replay or buffer, emit suspends execute until every current collector has taken the
     * value, and a value emitted while nothing collects is lost.
     */
    val ioError: MutableSharedFlow<ObriNexSubmissionIoResult> = MutableSharedFlow()

    override suspend fun execute(params: Param): Flow<ApiResult<PaymentSubmissionApiEntity>> {
        // Validation runs before any remote call. A Failure must carry an
        // ObriNexSubmissionIoResult, or the cast below throws ClassCastException.
        return when (val dataValidation =
            ioValidation.deliveredObriNexDataValidation(params = params)) {
            is DataValidationResult.Failure -> {
                // Report the validation error and skip the remote call
                ioError.emit(
                    dataValidation.ioErrorResult as ObriNexSubmissionIoResult
                )
                // This flow completes without emitting, so the result collector sees neither data
                // nor an error for a rejected submission.
                emptyFlow()
            }

            is DataValidationResult.Success -> {
                repository.collectDeliveredInvoicePayment(params) as Flow<ApiResult<PaymentSubmissionApiEntity>>
            }
        }
    }

    /**
     * The same Param instance goes to both the validator and the repository.
     */
    data class Param(
        val invoiceId: String,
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
