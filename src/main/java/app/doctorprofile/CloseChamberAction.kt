/*
 * Doctor-profile action to close a chamber with the use-case parameters.
 */
package app.doctorprofile

import com.jallatro.domain.apiusecase.doctor.CloseChamberApiUseCase

data class CloseChamber(
    val params: CloseChamberApiUseCase.Params
) : DoctorProfileAction
