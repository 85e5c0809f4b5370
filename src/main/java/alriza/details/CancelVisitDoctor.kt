/*
 * MelsaTorAction that only carries CancelVisitDoctorApiUseCase parameters, compared by value.
 */
package alriza.details

import com.jallatro.domain.apiusecase.alriza.CancelVisitDoctorApiUseCase

data class CancelVisitDoctor (
    val params: CancelVisitDoctorApiUseCase.Params,
): MelsaTorAction
