/*
 * Runs the KYC upload use case with params and passes each emitted result to
 * DoctorProfileResultHandler, suspending until the flow completes.
 */
package app.doctorprofile

import com.jallatro.doctorprofile.DoctorProfileViewModel
import com.jallatro.domain.apiusecase.doctor.UploadDoctorKYCApiUseCase

suspend fun uploadDoctorKyc(
    viewModel: DoctorProfileViewModel,
    params: UploadDoctorKYCApiUseCase.Params
) {
    viewModel
        .uploadDoctorKycUseCase
        .execute(params)
        .collect(DoctorProfileResultHandler(viewModel))
}
