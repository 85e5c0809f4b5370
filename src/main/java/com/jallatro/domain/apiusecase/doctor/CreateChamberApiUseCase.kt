/*
 * Creates a doctor chamber only after the whole Params object passes the validator's
 * createChamberDataValidation check, and returns the repository's createChamber flow cast to
 * Flow<ApiResult<String>>. Validation failures never reach that flow. They are emitted on ioError,
 * so a caller must already be collecting ioError when it calls execute, or the failure is lost.
 */
package com.jallatro.domain.apiusecase.doctor

import app.flow.Collector
import app.flow.NoOpCollector
import com.jallatro.domain.base.CreateAdvisorChamberIoResult
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Creates a new doctor chamber via backend API.
 *
 * It validates input with [IoValidation]; on failure it reports through [ioError] and returns an empty flow.
 */
class CreateChamberApiUseCase @Inject constructor(
    private val repository: DoctorRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<CreateChamberApiUseCase.Params, String> {

    /**
     * Has no replay and no buffer, so an emit with no subscriber is dropped, and with subscribers
     * execute suspends until each has received the value.
     */
    val ioError: MutableSharedFlow<CreateAdvisorChamberIoResult> = MutableSharedFlow()

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        val ioValidationResult= ioValidation.createChamberDataValidation(params)
        when(ioValidationResult){
            is DataValidationResult.Success -> {
                return repository.createChamber(params) as Flow<ApiResult<String>>
            }
            is DataValidationResult.Failure -> {
                // Assumes this check's failure result is a CreateAdvisorChamberIoResult; any other
                // type would throw ClassCastException here, before anything is emitted.
                val ioResult: CreateAdvisorChamberIoResult = ioValidationResult.ioErrorResult as CreateAdvisorChamberIoResult
                ioError.emit(ioResult)
                // Callers still get a flow, but the failure is reported only through ioError,
                // never through the returned collector.
                return emptyFlow()

            }
        }
    }

    /**
     * The same instance goes to validation and then unchanged to the repository; every field,
     * coordinates and the base64 image included, is a String.
     */
    data class Params(
        val advisorId: String,
        val salesAreaId: String,
        val chamberName: String,
        val chamberAddress: String,
        val roomNo: String,
        val assistantName: String,
        val assistantPhone: String,
        val latitude: String,
        val longitude: String,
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
}
