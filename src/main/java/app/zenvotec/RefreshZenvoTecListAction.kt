/*
 * Reuses the cached territories when microUnions holds any and re-emits them. Otherwise it fetches
 * the territory list and lets FetchZenvoTecListResultCollector fill the cache and load the first
 * territory.
 */
package app.zenvotec

import com.jallatro.zenvotec.ZenvoTecViewModel

class RefreshZenvoTecListAction(
    private val viewModel: ZenvoTecViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (viewModel.microUnions.isNotEmpty()) {
            viewModel.eventFlow.emit(TerritoryListEvent(viewModel.microUnions))
            // Returning here skips the territory request entirely.
            return
        }

        viewModel
            .fetchTerritoryListUseCase
            .execute()
            .collect(FetchZenvoTecListResultCollector(viewModel))
    }
}
