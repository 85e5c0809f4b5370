/*
 * Event carrying month and year params to create a monthly plan.
 */
package zaltaro.ui

import com.jallatro.domain.apiusecase.drabevex.CreateDrabeVexApiUseCase

data class CreateDrabeVex(
    val params: CreateDrabeVexApiUseCase.Params
) : ZaltaRoEvent
