package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.base.CreateDoctorIoResult
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

/**
 * Use case class for creating a new Doctor.
 * @property repository The repository responsible for fetching and managing doctor data.
 * @property ioValidation Validates the input before the doctor is created.
 */
class CreateDoctorApiUseCase @Inject constructor(
    private val repository: DoctorRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<CreateDoctorApiUseCase.Params, String> {

    /**
     * Emits the input errors found when validating the parameters.
     */
    val ioError = MutableSharedFlow<CreateDoctorIoResult>()

    /**
     * Data class representing the parameters required for creating a doctor API request.
     * @property salesAreaId The ID of the sales area associated with the doctor.
     * @property docName The name of the doctor.
     * @property docNameBn The Bangla name of the doctor.
     * @property degree The degree or qualifications of the doctor.
     * @property speciality The specialty of the doctor.
     * @property grade The grade or status of the doctor.
     * @property email The email address of the doctor.
     * @property contactNo The contact number of the doctor.
     * @property bloodGroup The blood group of the doctor.
     * @property gender The gender of the doctor.
     * @property dob The date of birth of the doctor.
     * @property address The address of the doctor.
     * @property district The district where the doctor is located.
     * @property subDistrict The sub-district where the doctor is located.
     * @property bmDcNo The BM DC number of the doctor.
     * @property latitude The latitude coordinate of the doctor's location.
     * @property longitude The longitude coordinate of the doctor's location.
     * @property base64EncodedFile The Base64 encoded image file of the doctor.
     * @property fileOriginalName The original name of the doctor's image file.
     */
    data class Params(
        val salesAreaId: String,
        val docName: String,
        val docNameBn: String,
        val degree: String,
        val speciality: String,
        val grade: String,
        val email: String,
        val contactNo: String,
        val bloodGroup: String,
        val gender: String,
        val dob: String,
        val address: String,
        val district: String,
        val subDistrict: String,
        val bmDcNo: String,
        val latitude: String,
        val longitude: String,
        val base64EncodedFile: String,
        val fileOriginalName: String
    )

    /**
     * Executes the use case to create the Doctor.
     * @param params The parameters containing the necessary data to create the Doctor.
     * @return The repository's result, or an empty flow when validation fails.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> =
        when (val dataValidationResult = ioValidation.createDoctorDataValidation(params)) {
            is DataValidationResult.Success -> {
                // The repository is called only after validation passes, so invalid params never
                // reach the network.
                repository.createDoctor(params) as Flow<ApiResult<String>>
            }
            is DataValidationResult.Failure -> {
                // The cast throws ClassCastException if createDoctorDataValidation fails with any
                // result type other than CreateDoctorIoResult.
                val errorResult = dataValidationResult.ioErrorResult as CreateDoctorIoResult
                // ioError has no replay or buffer, so this emit suspends until every current
                // collector takes the error, and the error is lost when nobody is collecting.
                // Screens must subscribe to ioError before calling execute.
                ioError.emit(errorResult)
                // The returned flow completes without emitting, so callers collecting the result
                // never see the failure here; it reaches them only through ioError.
                emptyFlow()
            }
        }
}
