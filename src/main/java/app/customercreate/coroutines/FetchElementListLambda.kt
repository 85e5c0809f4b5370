/*
 * Requests the element list with the fixed parameter "318" and hands each emission to
 * ElementListCollector with the view model.
 */
package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerViewModel
import com.jallatro.domain.apiusecase.helper.FetchElementListApiUseCase

suspend fun fetchElementListLambda(viewModel : CreateCustomerViewModel){
    viewModel.fetchElementListApiUseCase.execute(FetchElementListApiUseCase.Params("318")).collect(ElementListCollector(viewModel))
}
