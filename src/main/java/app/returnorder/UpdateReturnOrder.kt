/*
 * An action that carries the params for updating the return order.
 */
package app.returnorder

import com.jallatro.domain.apiusecase.returns.UpdatePelvaViaOrderApiUseCase

data class UpdateReturnOrder(
    val params: UpdatePelvaViaOrderApiUseCase.Params,
) : UpdateReturnOrderAction2
