/*
 * An ErrorDialogState wrapping the params for VisitDoctorApiUseCase.
 */
package alriza.details

import com.jallatro.domain.apiusecase.alriza.VisitDoctorApiUseCase

data class VisitDoctor(val params: VisitDoctorApiUseCase.Params) : ErrorDialogState
