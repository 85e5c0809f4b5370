/*
 * An advisor action that carries the parameters for a chamber-creation request.
 */
package app.chamber.event

import com.jallatro.domain.apiusecase.doctor.CreateChamberApiUseCase

data class CreateChamber(val params: CreateChamberApiUseCase.Params) : AdvisorAction
