/*
 * Turns each sales-target API result into a UI state on the view model: a loading flag or error
 * message is passed on, while success stores the entity and its area-wise list, then picks the
 * area or territory state from the stored role id.
 */
package app.listeners

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.salestarget.SalesTargetApiEntity
import com.jallatro.salestarget.SalesTargetViewModel
import kotlinx.coroutines.flow.FlowCollector as Emitter

class SalesTargetResultCollector (
    private val viewModel: SalesTargetViewModel
) : Emitter<ApiResult<SalesTargetApiEntity>> {

    override suspend fun emit(value: ApiResult<SalesTargetApiEntity>) {
        when (value) {
            is ApiResult.Loading -> viewModel.uiState.tryEmit(LoadingState2(value.loading))
            is ApiResult.Success -> {
                viewModel.salesTargetEntity = value.data
                viewModel.areaWiseSalesTargets.apply {
                    clear()
                    // Clearing before addAll keeps the list equal to the latest response, with no
                    // entries left from earlier loads.
                    addAll(value.data!!.areaWiseSalesTarget)
                }
                // Only a role id of exactly "203" selects the area-wise state; any other value
                // selects the territory-wise state.
                val isArea = viewModel.sharedPrefHelper.getString("roleId") == "203"
                if (isArea){
                    viewModel.uiState.tryEmit(AreaWiseSalesTargetLoaded(value.data!!))
                } else {
                    viewModel.uiState.tryEmit(TerritoryWiseSalesTargetLoaded(value.data!!))
                }
            }
            is ApiResult.Error -> viewModel.uiState.tryEmit(ApiError(value.message))
        }
    }
}
