/*
 * A doctor request carrying the parameters for the doctor update use case.
 */
package app.updatedoctor.ui

import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase

data class UpdateDoctor(
    val params: UpdateDoctorApiUseCase.Params
) : DoctorRequest
