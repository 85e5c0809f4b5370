package updateorder

import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase

/** Updates the regular order with the given params. */
data class UpdateOrder(val params: UpdateRegularOrderApiUseCase.Params) : UpdateOrderAction
