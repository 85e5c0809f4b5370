/*
 * Action to verify a return order, wrapping that use case's parameters.
 */
package returndetails.ui

import com.jallatro.domain.apiusecase.returns.VerifyReturnOrderApiUseCase

data class VerifyReturn(
    val params: VerifyReturnOrderApiUseCase.Params
) : ReturnAction
