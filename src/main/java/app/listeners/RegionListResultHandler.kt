/*
 * Handles results of the region-list fetch. Errors become toasts and loading flags go to uiState.
 * A non-empty region list is published for selection before the sales target for its first region
 * is fetched.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.salestarget.SalesTargetRegionListApiEntity
import com.jallatro.salestarget.SalesTargetViewModel
import kotlinx.coroutines.flow.FlowCollector

class RegionListResultHandler(private val viewModel: SalesTargetViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleResult(value as ApiResult<*>)
    }

    private suspend fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Error -> viewModel.loadingState.send(ShowToast(result.message))
            is ApiResult.Loading -> viewModel.uiState.value = LoadingState2(result.loading)
            is ApiResult.Success -> {
                val territoryTargets = result.data as List<SalesTargetRegionListApiEntity>
                // Regions are appended without clearing, even when the list is empty, and
                // MonthsResultHandler checks this list to pick its fetch.
                viewModel.territoryTargets.addAll(territoryTargets)

                if (territoryTargets.isEmpty()) {
                    viewModel.uiState.value = LoadingState2(false)
                    return
                }

                viewModel.loadingState.send(RegionSelectionSetup(territoryTargets))

                // selectedRegion holds whatever MonthsResultHandler stored, or its earlier value
                // if months have not arrived yet.
                val params = FetchSalesTargetUnderRegionApiUseCase.Params(
                    viewModel.selectedRegion, territoryTargets.first().regionId
                )
                viewModel.execute { fetchSalesTargetUnderRegionAction(viewModel, params) }
            }
        }
    }
}
