/*
 * Routes each API result from a flow to the view model: loading and error results go to its flows,
 * and successful data goes into territoryItems.
 */
package app.diff3

import com.jallatro.domain.base.ApiResult
import com.jallatro.mrtsurvey.MrtSurveyViewModel
import kotlinx.coroutines.flow.FlowCollector

class SurveyListResultHandler(
    private val viewModel: MrtSurveyViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(param: Any?) {
        // Any value that is not an ApiResult, including null, fails this cast and throws.
        when (val result = param as ApiResult<*>) {
            is ApiResult.Loading -> {
                viewModel.eventFlow.f(LoadingState(result.loading))
            }
            is ApiResult.Error -> {
                viewModel.stateFlow.h(ApiError(result.message))
            }
            is ApiResult.Success -> {
                // Appends rather than replaces, so repeated successes keep earlier items; the data
                // must hold TerritoryItem elements.
                viewModel.territoryItems.addAll(result.data as Collection<TerritoryItem>)
            }
        }
    }
}
