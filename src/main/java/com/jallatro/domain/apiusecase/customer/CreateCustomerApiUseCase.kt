/*
 * Checks the customer-creation input and, only when the check passes, returns the repository's
 * customer-profile flow. On failure it emits the validation result on ioError and returns an empty
 * flow. Callers therefore need to collect both the returned flow and ioError.
 */
package com.jallatro.domain.apiusecase.customer

import com.jallatro.domain.base.CreateCustomerIoResult
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.customer.CreateCustomerApiEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult

class CreateCustomerApiUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<CreateCustomerApiUseCase.Params, CreateCustomerApiEntity> {

    /**
     * With no replay or buffer, an error emitted while nothing collects is dropped. When
     * collectors exist, emit suspends until each of them receives it, so collectors should
     * subscribe before execute runs.
     */
    val ioError = MutableSharedFlow<CreateCustomerIoResult>()

    override suspend fun execute(params: Params): Flow<ApiResult<CreateCustomerApiEntity>> {
        return when (val result = ioValidation.createCustomerDataValidation(params)) {
            is DataValidationResult.Failure -> {
                // Validation errors are reported through ioError; no request is made
                ioError.emit(result.ioErrorResult as CreateCustomerIoResult)
                // The empty flow completes without values, so a failed validation produces no
                // ApiResult for the caller.
                emptyFlow()
            }

            is DataValidationResult.Success -> {
                repository.createCustomerProfile(params) as Flow<ApiResult<CreateCustomerApiEntity>>
            }
        }
    }

    /**
     * Every field is a String, including the coordinates, flags, percentage and ids, and the same
     * instance is passed both to validation and to the repository.
     */
    data class Params(
        val customerCode: String,
        val distributorBranch: String,
        val customerName: String,
        val ownerName: String,
        val phone: String,
        val email: String,
        val address: String,
        val vat: String,
        val tin: String,
        val binNo: String,
        val vinNo: String,
        val tradeLicenseNo: String,
        val latitude: String,
        val longitude: String,
        val businessType: String,
        val areaInfo: String,
        val base64: String,
        val originalName: String,
        val drugLicNo: String,
        val vatChallanFlag: String,
        val mrRequiredFlag: String,
        val aitChallanFlag: String,
        val aitPct: String,
        val aitDuration: String,
        val districtId: String,
        val subDistrictId: String,
        val hqType: String,
        val sbuId: String
    )
}
