/*
 * Forwards a paged customer-list request to the repository's API service, passing page, size and
 * three further params fields positionally.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase

suspend fun FetchCustomerListAction(repository: CustomerRepositoryImpl, params: FetchCustomerListApiUseCase.Params) = repository.apiService.fetchSalesUserCustomerList(
    params.page,
    params.size,
    params.creditFlag,
    params.customerType,
    params.customerVerification
)
