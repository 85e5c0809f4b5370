/*
 * Wraps CreateDoctorApiUseCase parameters in a single ErrorDialogState value.
 */
package createdoctor.coroutines

import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase

data class CreateDoctor(val params : CreateDoctorApiUseCase.Params) : ErrorDialogState
