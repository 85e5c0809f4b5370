/*
 * Invoking it forwards params.searchKeyword to the owner's apiService.searchCustomerByKey.
 * Implementing suspend () -> Any? lets the object serve as a suspend function value.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase

class SearchCustomerLambda(
    private val owner: CustomerRepositoryImpl,
    private val params: SearchCustomerApiUseCase.Params,
) : suspend () -> Any? {
    override suspend operator fun invoke() = owner.apiService.searchCustomerByKey(
     searchKeyword=params.searchKeyword
    )
}
