package zaltaro.ui

import com.jallatro.domain.apiusecase.drabevex.SubmitDrabeVexApiUseCase

/**
 * Sent after submit is confirmed; params carry the view model's zaltaRoId.
 */
data class SubmitDrabeVex(
    val params: SubmitDrabeVexApiUseCase.Params
) : ZaltaRoEvent
