/*
 * Handles the territory list result. Loading and error results set loadingState, and an empty
 * success sets EmptyState and stops. A non-empty success replaces the cached microUnions,
 * publishes them and then starts a list fetch for the first territory.
 */
package app.zenvotec

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.zenvotec.TerritoryListApiEntity
import com.jallatro.zenvotec.ZenvoTecViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchZenvoTecListResultCollector(
    private val viewModel: ZenvoTecViewModel,
) : FlowCollector<ApiResult<List<TerritoryListApiEntity>>> {
    override suspend fun emit(value: ApiResult<List<TerritoryListApiEntity>>) {
        when (value) {
            is ApiResult.Loading -> viewModel.loadingState.value = LoadingEvent(value.loading)
            is ApiResult.Error -> viewModel.loadingState.value = ApiErrorEvent(value.message)
            is ApiResult.Success -> {
                if (value.data.isEmpty()) {
                    viewModel.loadingState.value = EmptyState
                    return
                }

                viewModel.microUnions.clear()
                viewModel.microUnions.addAll(value.data)

                // The event holds the view model's own list, not a copy, so a later clear() or
                // addAll() changes what it contains.
                viewModel.eventFlow.emit(TerritoryListEvent(viewModel.microUnions))

                // first() cannot throw here, because the empty case has already returned. For
                // example, with territories [A, B] the list for A is fetched.
                val firstTerritoryId = value.data.first().id
                viewModel.execute(FetchZenvoTecListAction(viewModel, firstTerritoryId))
            }
        }
    }
}
