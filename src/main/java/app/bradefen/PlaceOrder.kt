/*
 * Event carrying the parameters for placing an order.
 */
package app.bradefen

import com.jallatro.domain.apiusecase.returns.BradeFenOrderApiUseCase

data class PlaceOrder(
    val params: BradeFenOrderApiUseCase.Params,
) : BradeFenEvent
