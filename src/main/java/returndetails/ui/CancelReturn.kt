/*
 * Action to cancel a return order, carrying that use case's parameters.
 */
package returndetails.ui

import com.jallatro.domain.apiusecase.returns.CancelReturnOrderApiUseCase

data class CancelReturn(val params: CancelReturnOrderApiUseCase.Params) : ReturnAction
