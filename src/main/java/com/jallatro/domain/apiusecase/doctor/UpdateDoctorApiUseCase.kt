/*
 * Checks a doctor-update request before it reaches the repository. execute passes Params to
 * IoValidation. On failure it emits the validation result on the shared ioError flow and returns
 * an empty flow. On success it returns the repository's update flow. Callers must collect ioError
 * to learn why nothing arrived, since the returned flow carries no item in that case.
 */
package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.base.UpdateDoctorIoResult
import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult

class UpdateDoctorApiUseCase @Inject constructor(
    private val repository: DoctorRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<UpdateDoctorApiUseCase.Params, String> {

    /**
     * No replay or buffer: emit suspends until every active subscriber takes the value, and a
     * value emitted with no subscriber is dropped.
     */
    val ioError = MutableSharedFlow<UpdateDoctorIoResult>()

    /**
     * Optional fields default to null, so callers may give only the required ones; the same object
     * goes to validation and then to the repository.
     */
    data class Params(
        val doctorId: String,
        val docName: String,
        val docNameBn: String? = null,
        val degree: String,
        val specialization: String? = null,
        val speciality: String,
        val grade: String,
        val email: String? = null,
        val contactNo: String? = null,
        val bloodGroup: String? = null,
        val gender: String,
        val dob: String? = null,
        val address: String,
        val district: String,
        val subDistrict: String,
        val bmdcRegNo: String? = null,
        val base64EncodedFile: String? = null,
        val fileOriginalName: String? = null
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return when(val result = ioValidation.updateDoctorDataValidation(params)) {
            is DataValidationResult.Failure -> {
                // Validation errors are reported through ioError; no request is made.
                ioError.emit(result.ioErrorResult as  UpdateDoctorIoResult)
                // The empty flow completes at once without emitting, so the collector of execute
                // gets no ApiResult for this call.
                emptyFlow()
            }
            is DataValidationResult.Success -> {
                return repository.updateDoctor(params) as Flow<ApiResult<String>>
            }
        }
    }
}
