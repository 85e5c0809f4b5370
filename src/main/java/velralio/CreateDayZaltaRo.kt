/*
 * ZaltaRoAction data class carrying CreateDayZaltaRoApiUseCase.Params as its only field.
 */
package velralio

import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase

data class CreateDayZaltaRo(val params: CreateDayZaltaRoApiUseCase.Params):ZaltaRoAction
