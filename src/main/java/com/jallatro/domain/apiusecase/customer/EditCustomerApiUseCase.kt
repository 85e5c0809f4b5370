/*
 * Checks an edit-customer request before any repository call. The params go to ioValidation. On
 * failure the error is pushed onto ioError and the caller gets an empty flow. On success the same
 * params go to the repository's profile edit. Callers must collect ioError to learn why no request
 * was made.
 */
package com.jallatro.domain.apiusecase.customer


import app.flow.Collector
import app.flow.NoOpCollector


import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.EditCustomerIoResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.customer.EditCustomerApiEntity

import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class EditCustomerApiUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<EditCustomerApiUseCase.Params, EditCustomerApiEntity> {
    data class Params(
        val customerId: String,
        val displayName: String,
        val ownerName: String,
        val phone: String,
        val email: String,
        val address: String,
        val nid: String,
        val tin: String,
        val hqType: String,
        val businessType: String,
        val aitChallanFlag: String,
        val aitDuration: String,
        val vatChallanFlag: String,
        val mrRequiredFlag: String,
        val latitude: String,
        val longitude: String,
    )

    override suspend fun execute(params: Params): Flow<ApiResult<EditCustomerApiEntity>> {
        return when (val result = ioValidation.editCustomerDataValidation(params)) {
            is DataValidationResult.Failure -> {
                // ioError has no replay or buffer. Emit suspends until every current subscriber
                // takes the value, and the value is dropped if nobody is collecting at that
                // moment.
                ioError.emit(result.ioErrorResult as EditCustomerIoResult)
                // An empty flow completes at once without emitting, so a collector of execute sees
                // no ApiResult when validation fails.
                emptyFlow()
            }

            is DataValidationResult.Success -> {
                repository.editCustomerProfile(params) as Flow<ApiResult<EditCustomerApiEntity>>
            }
        }
    }

    // Publishes validation errors of the edit form to observers.
    val ioError: MutableSharedFlow<EditCustomerIoResult> = MutableSharedFlow()
}
