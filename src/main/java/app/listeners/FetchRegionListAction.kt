/*
 * Feeds every region-list use case result to RegionListResultHandler, which starts the per-region
 * sales target fetch.
 */
package app.listeners

import com.jallatro.salestarget.SalesTargetViewModel

suspend fun fetchRegionListAction(viewModel: SalesTargetViewModel) { viewModel.fetchRegionListUseCase.execute().collect(RegionListResultHandler(viewModel)) }
