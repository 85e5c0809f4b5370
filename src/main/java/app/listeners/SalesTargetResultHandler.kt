/*
 * Applies sales target fetch results to the view model. Errors and loading flags become uiState
 * values. A successful response is stored, and its area-wise targets replace the previous list.
 * uiState then switches to an area-wise or territory-wise loaded state, chosen by the stored role
 * id.
 */
package app.listeners

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.salestarget.SalesTargetApiEntity
import com.jallatro.salestarget.SalesTargetViewModel
import kotlinx.coroutines.flow.FlowCollector

class SalesTargetResultHandler(private val viewModel: SalesTargetViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as ApiResult<*>

        when (result) {
            is ApiResult.Error -> viewModel.uiState.value = SalesTargetState.ApiError(result.message)
            is ApiResult.Loading -> viewModel.uiState.value = LoadingState2(result.loading)
            is ApiResult.Success -> {
                val salesTarget = result.data as SalesTargetApiEntity

                viewModel.salesTargetEntity = salesTarget
                // Clearing first leaves only the latest response's entries, so refetches do not
                // duplicate rows.
                viewModel.areaWiseSalesTargets.clear()
                viewModel.areaWiseSalesTargets.addAll(salesTarget.areaWiseSalesTarget)

                // Role "203" gets the area-wise view, every other role the territory-wise one
                if (viewModel.sharedPrefHelper.getString("roleId") == "203") {
                    viewModel.uiState.value = SalesTargetState.AreaWiseSalesTargetLoaded(salesTarget)
                } else {
                    viewModel.uiState.value = SalesTargetState.TerritoryWiseSalesTargetLoaded(salesTarget)
                }
            }
        }
    }
}
