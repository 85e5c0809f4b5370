/*
 * Routes each emitted ApiResult into the view model. Error and Loading replace the current value
 * of stateFlow with an event, and Success appends its data to promoMaterials.
 */
package alriza.details

import kotlinx.coroutines.flow.FlowCollector as Emitter
import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.domain.base.ApiResult

class ApiResultCollector(private val viewModel: AlriZaDetailsViewModel) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not an ApiResult fails this cast with ClassCastException, and nothing in
        // the view model changes.
        val result = value as ApiResult<*>

        when (result) {
            is ApiResult.Error -> viewModel.stateFlow.value = (ApiError(result.message))
            is ApiResult.Loading -> viewModel.stateFlow.value = (LoadingEvent(result.loading))
            is ApiResult.Success -> viewModel.promoMaterials.addAll(result.data as Collection<Nothing>)
        }
    }
}
