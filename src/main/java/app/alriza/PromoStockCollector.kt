/*
 * Turns each promo stock API result into view model state and UI events. Loading results become
 * LoadingEvent and errors become ShowToast with the message. A success refills reports with the
 * "M" shift products and selectedReports with the "E" shift products, then sends either
 * ShowEmptyEvent or ShowContentEvent.
 */
package app.alriza

import com.jallatro.alriza.AlriZaViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.helper.PromoStockApiEntity
import kotlinx.coroutines.flow.FlowCollector

class PromoStockCollector(private val viewModel: AlriZaViewModel) : FlowCollector<ApiResult<List<PromoStockApiEntity>>> {
    override suspend fun emit(value: ApiResult<List<PromoStockApiEntity>>) {
        when (value) {
            is ApiResult.Loading -> {
                viewModel.eventFlow.send(LoadingEvent(value.loading))
            }

            is ApiResult.Error -> {
                viewModel.eventFlow.send(ShowToast(value.message))
            }

            is ApiResult.Success -> {

                // Both lists are cleared first, so a success lacking a shift leaves that list
                // empty rather than stale.
                viewModel.reports.clear()
                val morningProductSize = viewModel.selectedReports
                morningProductSize.clear()
                val datas = value.data
                // find takes only the first entry for a shift, so later entries with the same
                // shift are ignored.
                val morningList = datas.find { it.shift == "M" }
                morningList?.let {
                    viewModel.reports.addAll(it.promoProductList)
                }

                val eveningList = datas.find { it.shift == "E" }
                eveningList?.let {
                    morningProductSize.addAll(it.promoProductList)
                }

                // Empty is signalled only when neither shift added products, e.g. a response with
                // no "M" or "E" entries.
                if (viewModel.reports.isEmpty() && morningProductSize.isEmpty()) {
                    viewModel.eventFlow.send(ShowEmptyEvent)
                } else {
                    viewModel.eventFlow.send(ShowContentEvent)
                }
            }
        }
    }
}
