/*
 * Fetches the element list and shows it in the product-list bottom sheet. Loading toggles the
 * customer-list state, and errors show a toast. On success, a null list becomes empty through
 * orEmpty and is copied into an ArrayList, so the sheet still opens.
 */
package app.calralia

import com.jallatro.domain.apiusecase.helper.FetchElementListApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.calralia.CalraLiaViewModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CalraLiaViewModel.loadElementList() {
    // The id is a fixed string and does not come from the view model's input.
    val param = FetchElementListApiUseCase.Params("317")
    elementListUseCase.execute(param).collect(object : FlowCollector<ApiResult<List<GeneralListResponse>?>> {
        override suspend fun emit(result: ApiResult<List<GeneralListResponse>?>) {
            when(result) {
                is ApiResult.Loading -> eventFlow.send(CalraLiaEvent.SetCustomerListState(result.loading))
                is ApiResult.Success -> eventFlow.send(ShowProductListBottomSheet(ArrayList<Any?>(result.data.orEmpty())))
                is ApiResult.Error -> eventFlow.send(ShowToastMessage(result.message))
            }
        }
    })
}
