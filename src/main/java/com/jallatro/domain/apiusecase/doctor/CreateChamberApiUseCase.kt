package com.jallatro.domain.apiusecase.doctor

import events.IoErrorHandler
import app.flow.Collector
import app.flow.NoOpCollector
import handlers.IoErrorHandlers
import com.jallatro.domain.base.CreateAdvisorChamberIoResult
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject

/**
 * Creates a new doctor chamber via backend API.
 *
 * It validates input with [IoValidation]; on failure it reports through [ioError] and returns [NoOpCollector].
 */
class CreateChamberApiUseCase @Inject constructor(
    private val repository: DoctorRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<CreateChamberApiUseCase.Params, String> {

    val ioError: IoErrorHandler = IoErrorHandlers.create(0, 7, null)

    override suspend fun execute(params: Params): Collector {
        // Validation runs before any repository call, so input that fails it never reaches the
        // backend.
        val ioValidationResult= ioValidation.createChamberDataValidation(params)
        when(ioValidationResult){
            is DataValidationResult.Success -> {
                return repository.createChamber(params)
            }
            is DataValidationResult.Failure -> {
                // The failure must carry a CreateAdvisorChamberIoResult; any other result type
                // makes this cast throw ClassCastException.
                val ioResult: CreateAdvisorChamberIoResult = ioValidationResult.ioErrorResult as CreateAdvisorChamberIoResult
                ioError.handle(ioResult)
                // Callers still get a Collector, but the failure is reported only through ioError,
                // never through the returned collector.
                return NoOpCollector

            }
        }
    }

    /**
     * All fields are Strings, so coordinates, counts and days arrive unparsed.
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
