/*
 * Doctor-profile action to upload doctor KYC with use-case parameters.
 */
package app.doctorprofile

import com.jallatro.domain.apiusecase.doctor.UploadDoctorKYCApiUseCase

data class UploadChangeDoctorKYC(
    val params: UploadDoctorKYCApiUseCase.Params,
) : DoctorProfileAction
