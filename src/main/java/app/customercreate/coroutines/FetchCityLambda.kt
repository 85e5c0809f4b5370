/*
 * Fetches cities through the view model's use case, passing each emission to ListSuccessCollector.
 */
package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerViewModel

suspend fun fetchCityLambda(viewModel : CreateCustomerViewModel){
    viewModel.fetchCityApiUseCase.execute().collect(ListSuccessCollector(viewModel))
}
