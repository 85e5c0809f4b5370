/*
 * Applies sales target screen states and events to a SalesTargetFragment. The month and region
 * dropdowns keep the chosen id in their view tag, and the LoadingState branch reads those tags to
 * build its fetch request. If a tag is still unset when loading starts, its text becomes "null" in
 * the request parameters. Loaded events refill the area or territory adapter and then refresh the
 * summary.
 */
package app.listeners

import android.view.View
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.salestarget.SalesTargetFragment
import dropdown.createAdapter
import kotlinx.coroutines.flow.FlowCollector

class SalesTargetStateCollector(
    val fragment: SalesTargetFragment,
    val kind: Int
) : FlowCollector<Any?> {
    // kind 0 handles UI setup states, any other kind handles loaded data events
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as SalesTargetUiState
                when (state) {
                    is MonthSelectionSetup -> {
                        val monthSetup = state
                        // The first month is preselected, with its label shown and its id kept in
                        // the tag; an empty month list makes first() throw NoSuchElementException.
                        fragment.binding.monthDropdown.setText(monthSetup.monthList.first().monthYear)
                        fragment.binding.monthDropdown.tag = monthSetup.monthList.first().monthId
                        fragment.binding.monthDropdown.setAdapter(createAdapter(fragment.requireContext(), monthSetup.monthList))
                    }

                    is ShowToast -> {
                        fragment.showToast(state.message)
                    }

                    LoadingState -> {
                        // A non-empty region list selects the region-scoped request carrying both
                        // month and region ids; otherwise only the month id is sent.
                        fragment.viewModel.onAction(
                            if (fragment.viewModel.regionList.isNotEmpty())
                                FetchSalesTargetUnderRegionRequest(
                                    FetchSalesTargetUnderRegionApiUseCase.Params(
                                        fragment.binding.monthDropdown.tag.toString(),
                                        fragment.binding.regionDropdown.tag.toString()
                                    )
                                ) else FetchSalesTargetRequest(
                                FetchSalesTargetApiUseCase.Params(
                                    fragment.binding.monthDropdown.tag.toString()
                                )
                            )
                        )
                    }

                    is RegionSelectionSetup -> {
                        val regionSetup = state
                        // The region field stays hidden until region setup arrives; then the first
                        // region is preselected, and first() throws on an empty list.
                        fragment.binding.selectRegionTil.visibility = View.VISIBLE
                        fragment.binding.regionDropdown.setText(regionSetup.regionList.first().areaName)
                        fragment.binding.regionDropdown.tag = regionSetup.regionList.first().regionId
                        fragment.binding.regionDropdown.setAdapter(createAdapter(fragment.requireContext(), regionSetup.regionList))
                    }
                }
                return
            }

            else -> {
                val state = value as SalesTargetEvent
                when (state) {
                    is ApiError -> {
                        // Errors are routed through the fragment's error handler with the
                        // API_ERROR type.
                        fragment.errorHandler.showError(state.message, ErrorMessageType.API_ERROR)
                    }

                    is LoadingState2 -> {
                        fragment.errorHandler.showLoading(state.loading)
                    }

                    is AreaWiseSalesTargetLoaded -> {
                        fragment.areaSalesTargetAdapter.submitList(state.salesTarget.areaWiseSalesTarget)
                        // All rows are rebound after submission, and then the summary and the
                        // fragment's loaded hook run in that order.
                        fragment.areaSalesTargetAdapter.notifyItemRangeChanged(
                            0,
                            fragment.areaSalesTargetAdapter.itemCount
                        )
                        fragment.updateSalesTargetSummary()
                        fragment.onSalesTargetLoaded()
                    }

                    is TerritoryWiseSalesTargetLoaded -> {
                        // Only the territories of the first area are shown; an empty area list
                        // makes first() throw.
                        fragment.territorySalesTargetAdapter.submitList(state.salesTarget.areaWiseSalesTarget.first().territories)
                        fragment.territorySalesTargetAdapter.notifyItemRangeChanged(
                            0,
                            fragment.territorySalesTargetAdapter.itemCount
                        )
                        fragment.updateSalesTargetSummary()
                        fragment.onSalesTargetLoaded()
                    }
                }
                return
            }
        }
    }
}
