/*
 * Fetches customer types, sending each emission to ListSuccessAltCollector rather than
 * ListSuccessCollector.
 */
package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerViewModel

suspend fun fetchCustomerTypeLambda(viewModel : CreateCustomerViewModel){
    viewModel.fetchCustomerTypeApiUseCase.execute().collect(ListSuccessAltCollector(viewModel))
}
