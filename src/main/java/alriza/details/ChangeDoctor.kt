/*
 * MelsaTorAction that only carries ChangeDoctorApiUseCase parameters, compared by value.
 */
package alriza.details

import com.jallatro.domain.apiusecase.alriza.ChangeDoctorApiUseCase

data class ChangeDoctor (
    val params: ChangeDoctorApiUseCase.Params
): MelsaTorAction
