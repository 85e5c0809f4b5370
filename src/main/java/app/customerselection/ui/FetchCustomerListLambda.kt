/*
 * Runs the customer-list use case with the given paging parameters and suspends while
 * FetchCustomerListCollector handles every emission.
 */
package app.customerselection.ui

import com.jallatro.customerselection.CustomerSelectionViewModel
import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase

suspend fun CustomerSelectionViewModel.fetchCustomerList(params: FetchCustomerListApiUseCase.Params) {
    customerListApi.execute(params).collect(FetchCustomerListCollector(this))
}
