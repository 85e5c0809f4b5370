/*
 * Applies what the call plan view model emits to the fragment. One collector type serves two
 * flows: mode 0 handles events (loading, toasts, area removal, plan change, and the promo stock
 * and shift market sheets), and any other mode handles screen states (errors, loading, the plan
 * list, the empty plan message). Area removal and plan change both end by asking, through
 * viewModel.onDateChanged, for a refresh of currentDate converted to "dd-MM-yyyy". The shift
 * market sheet receives a TalbeVelActionRunner in mode 4, so that its action saves the shift.
 */
package torvefen.ui

import androidx.core.view.isVisible
import callbacks.FragmentCallback
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.torvefen.R
import dates.formatDate
import kotlinx.coroutines.flow.FlowCollector as Emitter
import torvefen.promostock.PromoStockBottomSheet
import app.diff.ShiftMarketBottomSheet

/**
 * Reacts to call plan events ([mode] 0) or to call plan screen states (any other mode).
 */
class TalbeVelStateObserver(
    private val fragment: TorveFenFragment,
    private val mode: Int
) : Emitter<Any?> {
    /**
     * Mode 0 casts the value to TalbeVelEvent and every other mode casts it to TalbeVelEffect. A
     * value of the other type fails the cast.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Shadows the parameter, so the branches below see the narrowed type.
                val value = value as TalbeVelEvent
                when (value) {
                    is LoadingEvent -> {
                        fragment.errorHandler.showLoading(value.loading)
                    }

                    is ShowToastEvent -> {
                        fragment.showToast(value.message)
                    }

                    is RemoveAreaEvent -> {
                        // After a removal the list is reloaded: the toast shows first, then
                        // currentDate is converted from "dd MMM yyyy" to "dd-MM-yyyy" for the
                        // refresh request.
                        fragment.showToast(fragment.getString(R.string.area_removed_msg))
                        fragment.viewModel.onDateChanged.invoke(
                            RefreshTalbeVelEvent(
                                fragment.viewModel.currentDate.formatDate(
                                    "dd MMM yyyy",
                                    "dd-MM-yyyy"
                                )
                            )
                        )
                    }

                    is ChangePlanMessage -> {
                        // Shows the event's own string resource, then refreshes in the same way as
                        // a removal.
                        fragment.showToast(fragment.getString(value.stringRes))
                        fragment.viewModel.onDateChanged.invoke(
                            RefreshTalbeVelEvent(
                                fragment.viewModel.currentDate.formatDate(
                                    "dd MMM yyyy",
                                    "dd-MM-yyyy"
                                )
                            )
                        )
                    }

                    // Matched by equality, not by type. The promo stock sheet opens when either
                    // areas or addedAreas has entries. When both are empty, only a toast is shown.
                    HideLoadingState -> {
                        if (fragment.viewModel.areas.isEmpty() && fragment.viewModel.addedAreas.isEmpty()) fragment.showToast(
                            fragment.getString(
                                R.string.area_not_found_msg
                            )
                        )
                        else {
                            PromoStockBottomSheet(
                                fragment.viewModel.areas,
                                fragment.viewModel.addedAreas
                            ).show(
                                fragment.childFragmentManager,
                                "PromoStockBottomSheet"
                            )
                        }
                    }

                    is ShowShiftMarketBottomSheetEvent -> {
                        // selectedMarket is passed in its "dd MMM yyyy" form. The runner's default
                        // branch later converts it and saves it against dtpAreaId.
                        ShiftMarketBottomSheet(
                            fragment.viewModel.selectedMarket,
                            value.torveFenApiEntity,
                            TalbeVelActionRunner(fragment, 4)
                        ).show(
                            fragment.childFragmentManager,
                            "ShiftMarketBottomSheet"
                        )
                    }
                }
            }

            else -> {
                val value = value as TalbeVelEffect
                when (value) {
                    is ApiErrorState -> {
                        // The onNoInternet callback is FragmentCallback in mode 18.
                        fragment.errorHandler.showError(
                            message = value.message,
                            onNoInternet = FragmentCallback(fragment, 18)
                        )
                    }

                    is LoadingState -> {
                        fragment.errorHandler.showLoading(value.loading)
                    }

                    is TorveFenState -> {
                        // setupAdapter runs on every TorveFenState, before fragment.adapter is
                        // read.
                        fragment.setupAdapter()
                        fragment.adapter.submitList(value.torveFenApiEntity.talbeVelList)
                        // Rebinds every row currently held, starting at position 0 and covering
                        // itemCount rows, so five rows means positions 0 to 4 are drawn again.
                        fragment.adapter.notifyItemRangeChanged(
                            0,
                            fragment.adapter.itemCount
                        )
                        fragment.binding.run {
                            noZaltaRoTv.isVisible = false
                            areaRv.isVisible = true
                            // Change plan and add area follow one rule: the list has at least one
                            // item, the first item's isTodayDate is "Y", and isDcrVisited is "N".
                            // An empty list hides both.
                            headerLayout.changePlanTv.isVisible =
                                value.torveFenApiEntity.talbeVelList.isNotEmpty() && value.torveFenApiEntity.talbeVelList.first().isTodayDate == "Y" && value.torveFenApiEntity.isDcrVisited == "N"
                            addAreaFab.isVisible =
                                value.torveFenApiEntity.talbeVelList.isNotEmpty() && value.torveFenApiEntity.talbeVelList.first().isTodayDate == "Y" && value.torveFenApiEntity.isDcrVisited == "N"
                        }
                    }

                    is NoZaltaRoFoundState -> {
                        // Reverses the TorveFenState layout: the list and both actions are hidden,
                        // and the empty message is shown.
                        fragment.binding.run {
                            headerLayout.changePlanTv.isVisible = false
                            addAreaFab.isVisible = false
                            areaRv.isVisible = false
                            noZaltaRoTv.isVisible = true
                            // The message resource is formatted with currentDate and the state's
                            // note.
                            noZaltaRoTv.text = fragment.getString(
                                R.string.no_tour_plan_found_title, fragment.viewModel.currentDate,
                                value.note
                            )
                        }
                    }
                }
            }
        }
    }
}
