/*
 * ZaltaRoAction carrying UpdateReviewDayZaltaRoApiUseCase.Params as its only field.
 */
package velralio

import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase

data class UpdateDayZaltaRoByManager(val params: UpdateReviewDayZaltaRoApiUseCase.Params):ZaltaRoAction
