/*
 * Action to submit a return order, wrapping that use case's parameters.
 */
package returndetails.ui

import com.jallatro.domain.apiusecase.returns.SubmitReturnOrderApiUseCase

data class SubmitReturn(val params: SubmitReturnOrderApiUseCase.Params) : ReturnAction
