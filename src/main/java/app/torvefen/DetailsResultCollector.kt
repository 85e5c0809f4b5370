/*
 * Maps each ApiResult from the details use case onto a UiState posted to the view model. Errors
 * and loading flags pass straight through. A non-empty success both publishes the rows and records
 * them as selected doctors.
 */
package app.torvefen

import kotlinx.coroutines.flow.FlowCollector as Emitter
import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity

internal class DetailsResultCollector(
    private val viewModel: TorveFenDetailsViewModel,
) : Emitter<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A value that is not an ApiResult, or success data that is not a collection, fails the
        // cast here.
        when (val result = value as ApiResult<*>) {
            is ApiResult.Error -> viewModel.uiState.post(ApiError(result.message))
            is ApiResult.Loading -> viewModel.uiState.post(CustomerSelectionState(result.loading))
            is ApiResult.Success<*> ->
                if ((result.data as Collection<*>).isNotEmpty()) {
                    viewModel.uiState.post(
                        TorveFenDetails(result.data as List<TorveFenDetailsApiEntity>),
                    )
                    // The loaded rows are added to selectedDoctors. The doctor picker later uses
                    // that list to leave out doctors already in the plan.
                    viewModel.selectedDoctors.addAll(result.data as Collection<TorveFenDetailsApiEntity>)
                } else {
                    // An empty result posts CloseEvent2 rather than an empty list, so the screen
                    // shows a not-found error instead of a blank list.
                    viewModel.uiState.post(CloseEvent2)
                }
        }
    }
}
