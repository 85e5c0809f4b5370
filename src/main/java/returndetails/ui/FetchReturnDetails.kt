/*
 * Action to fetch a return order's details, holding the use case's parameters.
 */
package returndetails.ui

import com.jallatro.domain.apiusecase.returns.FetchReturnOrderDetailsApiUseCase

data class FetchReturnDetails(
    val params: FetchReturnOrderDetailsApiUseCase.Params
) : ReturnAction
