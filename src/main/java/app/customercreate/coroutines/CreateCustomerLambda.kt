/*
 * Runs the create-customer use case with the given params and feeds every emission to an
 * ErrorLoadingSuccessCollector bound to the view model.
 */
package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerViewModel
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase

suspend fun createCustomerLambda(viewModel : CreateCustomerViewModel,createParams : CreateCustomerApiUseCase.Params,){
    viewModel.createCustomerApiUseCase.execute(createParams).collect(ErrorLoadingSuccessCollector(viewModel))
}
