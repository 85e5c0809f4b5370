/*
 * Handles results of the months fetch. Errors become toast events on loadingState, and loading
 * flags go to uiState. A non-empty month list is sent out for selection and then used to start the
 * next sales target fetch. Which fetch runs depends on whether territoryTargets already holds
 * regions, so the order in which the months and region-list results arrive decides the use case.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.salestarget.SalesTargetMonthApiEntity
import com.jallatro.salestarget.SalesTargetViewModel
import kotlinx.coroutines.flow.FlowCollector

class MonthsResultHandler(private val viewModel: SalesTargetViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleResult(value as ApiResult<*>)
    }

    private suspend fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Error -> viewModel.loadingState.send(ShowToast(result.message))
            is ApiResult.Loading -> viewModel.uiState.value = LoadingState2(result.loading)
            is ApiResult.Success -> {
                val monthsList = result.data as List<SalesTargetMonthApiEntity>
                if (monthsList.isEmpty()) {
                    viewModel.uiState.value = LoadingState2(false)
                    return
                }

                // The first month's id is kept in selectedRegion, which this class and
                // RegionListResultHandler pass as the first Params argument.
                viewModel.selectedRegion = monthsList.first().monthId
                viewModel.loadingState.send(MonthSelectionSetup(monthsList))

                // With no regions loaded yet, fetch the plain target for the first month;
                // otherwise fetch under the first loaded region.
                if (viewModel.territoryTargets.isEmpty()) {
                    val params = FetchSalesTargetApiUseCase.Params(monthsList.first().monthId)
                    viewModel.execute { fetchSalesTargetAction(viewModel, params) }
                } else {
                    val params = FetchSalesTargetUnderRegionApiUseCase.Params(
                        viewModel.selectedRegion, viewModel.territoryTargets.first().regionId
                    )
                    viewModel.execute { fetchSalesTargetUnderRegionAction(viewModel, params) }
                }
            }
        }
    }
}
