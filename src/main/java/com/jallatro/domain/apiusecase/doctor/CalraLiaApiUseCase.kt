/*
 * Validates the request with IoValidation before anything reaches DoctorRepository.calraLia. On
 * success, the repository's flow goes back to the caller. On failure, the validator's error goes
 * out on ioError and execute returns an empty flow. A caller should collect ioError before it
 * calls execute.
 */
package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.base.CalraLiaIoResult
import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class CalraLiaApiUseCase @Inject constructor(
    private val repository: DoctorRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<CalraLiaApiUseCase.Params, String> {

    /**
     * Every field is a String, counts and days included, and the image travels as base64 text next
     * to its original file name. The same object goes to the validator and then, unchanged, to the
     * repository.
     */
    data class Params(
        val chamberId: String,
        val advisorId: String,
        val salesAreaId: String,
        val chamberName: String,
        val chamberAddress: String,
        val roomNo: String,
        val assistantName: String,
        val assistantPhone: String,
        val chamberDays: String,
        val brandPriority: String,
        val districtId: String,
        val subDistrictId: String,
        val patientPerDays: String,
        val base64EncodedImage: String,
        val fileOriginalName: String,
        val chamberType: String,
        val visitFrequency: String,
    )

    // Validation failures are emitted here; execute then returns an empty flow.
    val ioError = MutableSharedFlow<CalraLiaIoResult>()

    /**
     * The repository is called only on Success. The cast is unchecked, so a flow of another
     * element type fails later, when its items are read.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> = when (val result = ioValidation.calraLiaDataValidation(params)) {
        is DataValidationResult.Success -> repository.calraLia(params) as Flow<ApiResult<String>>

        is DataValidationResult.Failure -> {
            // The cast throws ClassCastException unless the validator's failure carries an
            // CalraLiaIoResult. With no replay, the error is dropped if no collector is
            // subscribed yet.
            ioError.emit(result.ioErrorResult as CalraLiaIoResult)
            // With no buffer, emit above returns only after each current subscriber has taken the
            // error, so the empty flow is handed back after that.
            emptyFlow()
        }
    }
}
