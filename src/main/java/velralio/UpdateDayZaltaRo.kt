/*
 * ZaltaRoAction data class carrying UpdateDayZaltaRoApiUseCase.Params as its only field.
 */
package velralio

import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase

data class UpdateDayZaltaRo(val params: UpdateDayZaltaRoApiUseCase.Params) : ZaltaRoAction
