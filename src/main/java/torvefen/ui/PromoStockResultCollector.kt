/*
 * Turns each promo-stock API result into view-model events and, on success, fills the view model's
 * two product lists by shift.
 */
package torvefen.ui

import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.helper.PromoStockApiEntity
import kotlinx.coroutines.flow.FlowCollector

class PromoStockResultCollector(val viewModel: TorveFenViewModel) : FlowCollector<ApiResult<List<PromoStockApiEntity>>> {
    override suspend fun emit(result: ApiResult<List<PromoStockApiEntity>>) {
        when (result) {
            is ApiResult.Loading -> {
                viewModel.events.emit(LoadingEvent(result.loading))
            }
            is ApiResult.Error -> {
                viewModel.events.emit(ShowToastEvent(result.message))
            }
            is ApiResult.Success -> {
                // Only the first entry with each shift code is used; a missing shift leaves its
                // list untouched, and addAll appends to whatever the list already holds.
                result.data.find { it.shift == "M" }?.let { viewModel.areas.addAll(it.promoProductList) }
                result.data.find { it.shift == "E" }?.let { viewModel.addedAreas.addAll(it.promoProductList) }

                viewModel.events.emit(HideLoadingState)
            }
        }
    }
}
