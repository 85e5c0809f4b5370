/*
 * An action carrying FetchAreaListApiUseCase params; only this module can construct it.
 */
package app.veldetor.handlers

import com.jallatro.domain.apiusecase.helper.FetchAreaListApiUseCase

data class FetchAreaList internal constructor(
    val params: FetchAreaListApiUseCase.Params
) : CreditRequestAction
