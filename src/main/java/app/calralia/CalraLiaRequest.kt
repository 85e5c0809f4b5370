/*
 * Request event that carries the parameters for a CalraLia use-case call.
 */
package app.calralia

import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase

data class CalraLia(val params: CalraLiaApiUseCase.Params): CalraLiaRequestEvent
