/*
 * Checks request parameters before asking the customer repository for data. execute passes Params
 * to IoValidation; a failure is emitted on ioError and an empty flow is returned, while success
 * returns the repository's flow. Callers must collect ioError to learn about rejected input.
 */
package com.jallatro.domain.apiusecase.customer

import com.jallatro.domain.base.VeldeTorIoResult
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.customer.VeldeTorApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import com.jallatro.domain.base.ApiResult

class VeldeTorApiUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val ioValidation: IoValidation,
) : ApiUseCaseParams<VeldeTorApiUseCase.Params, VeldeTorApiEntity> {

    /**
     * Default settings give no replay or buffer, so an error emitted while nothing collects is
     * dropped, and emit otherwise suspends until every collector takes it.
     */
    val ioError = MutableSharedFlow<VeldeTorIoResult>()

    override suspend fun execute(params: Params): Flow<ApiResult<VeldeTorApiEntity>> =
        when (val validate = ioValidation.veldeTorDataValidation(params)) {
            is DataValidationResult.Failure -> {
                // Invalid input is reported through ioError instead of calling the repository
                val ioErrorResult = validate.ioErrorResult as VeldeTorIoResult
                ioError.emit(ioErrorResult)
                // Completes at once without emitting, so the caller's collector finishes with
                // neither data nor an error.
                emptyFlow()
            }
            DataValidationResult.Success -> repository.veldeTor(params) as Flow<ApiResult<VeldeTorApiEntity>>
        }

    data class Params(
        val customerId: String,
        val territoryId: String,
        val amount: String,
        val discountPct: String,
        val appliedType: String,
        val duration: String,
        val invScope: String,
        val percentage: String,
        val startDate: String,
        val validDate: String,
        val prodLimitStatus: String,
        val paymentMode: String,
    )
}
