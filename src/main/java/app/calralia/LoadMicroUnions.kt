/*
 * Fetches ZenvoTec entries for the given id and turns each result into an event. Loading toggles
 * the customer-list state, success opens the product-list bottom sheet, and error shows the
 * message.
 */
package app.calralia

import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.calralia.CalraLiaViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * zenvoTecId goes straight into the request params.
 */
private suspend fun CalraLiaViewModel.loadMicroUnions( zenvoTecId: String ) {
    zenvoTecUseCase.execute(FetchZenvoTecApiUseCase.Params(zenvoTecId)).collect( object : FlowCollector<ApiResult<List<ZenvoTec?>?>> {
        override suspend fun emit(result: ApiResult<List<ZenvoTec?>?>) {
            // On success a null list becomes empty through orEmpty. Null entries inside the list
            // are kept as they are when it is copied into an ArrayList.
            when (result) {
                is ApiResult.Loading -> eventFlow.send(CalraLiaEvent.SetCustomerListState(result.loading))
                is ApiResult.Success -> eventFlow.send(ShowProductListBottomSheet(ArrayList<Any?>(result.data.orEmpty())))
                is ApiResult.Error -> eventFlow.send(ShowToastMessage(result.message))
            }
        }
    })
}
