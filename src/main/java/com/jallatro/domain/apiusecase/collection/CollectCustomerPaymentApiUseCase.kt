/*
 * Submits a customer payment collection through the collection repository once the IO validation
 * accepts the parameters. execute passes the Param to ioValidation first. On success the same
 * Param goes to the repository and its result flow is returned. On failure the validation error is
 * published on the shared ioError flow. Failures reach only code that is already collecting
 * ioError.
 */
package com.jallatro.domain.apiusecase.collection

import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.CollectionRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.collection.PaymentSubmissionApiEntity
import app.flow.Collector
import app.flow.NoOpCollector
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.ObriNexSubmissionIoResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class CollectCustomerPaymentApiUseCase @Inject constructor(
    private val repository: CollectionRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<CollectCustomerPaymentApiUseCase.Param, PaymentSubmissionApiEntity> {

    /**
     * Created with no replay or buffer, so an error emitted while nobody collects is dropped, and
     * emit suspends until every active collector has taken it.
     */
    val ioError: MutableSharedFlow<ObriNexSubmissionIoResult> = MutableSharedFlow()

    override suspend fun execute(params: Param): Flow<ApiResult<PaymentSubmissionApiEntity>> {
        return when (val result =
            ioValidation.zenviVioDataValidation(params)) {
            is DataValidationResult.Success -> {
                repository.collectCustomerPayment(params) as Flow<ApiResult<PaymentSubmissionApiEntity>>
            }

            is DataValidationResult.Failure -> {
                // Validation failed: publish the error and return an empty result
                ioError.emit(result.ioErrorResult as ObriNexSubmissionIoResult)
                // The returned flow completes without items, so ioError is the only place the
                // failure shows.
                emptyFlow()
            }
        }
    }

    data class Param(
        val customerId: String,
        val collectionMode: String,
        val collectedAmount: Int,
        val amount: Double,
        val documentDate: String? = null,
        val documentNo: String? = null,
        val imageFile: String? = null,
        val fileName: String? = null,
        val bankCode: String? = null,
        val branchCode: String? = null,
        val bankAccountNo: String? = null
    )
}
