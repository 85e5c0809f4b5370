/*
 * Turns items from three flows into fragment actions: loading indicators, toasts, bottom sheets,
 * error prompts with a retry, and updates to the details panel. Apart from the fragment and kind
 * fixed at construction it holds no state; it reads the fragment's viewModel, errorHandler and
 * adapter31 and writes views through fragment.binding<DetailsPanelBinding>. Retry callbacks
 * forward their argument to a ReportInvoker built with code 0 or 1. Both AlriZa2 and VisitSummary2
 * results set the shared AppConstants.isInitialized flag to false.
 */
package app.alriza

import android.view.View
import torvefen.promostock.PromoStockBottomSheet
import app.constants.AppConstants
import app.melsator.visitsummary.VisitSummaryBottomSheet
import app.torvefen.TorveFenCallback
import kotlinx.coroutines.flow.FlowCollector
import recycler.RecyclerSetup
import app.ui.panels.DetailsPanelBinding
import com.jallatro.alriza.AlriZaFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One FlowCollector<Any?> for three flows: kind 0 casts each item to UiEvent, 1 to ReportResult, any other
 * value to VisitSummaryResult. An item of another type, or null, throws ClassCastException.
 */
class AlriZaEventHandler(
    private val fragment: AlriZaFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * The branch is picked by kind, not by the item's type, so a handler built with the wrong kind
     * fails on its first item.
     */
    override suspend fun emit(data: Any?) {
        when (kind) {
            0 -> {
                val event = data as UiEvent

                when (event) {
                    is LoadingEvent -> {
                        // The event's loading flag goes unchanged to errorHandler.showLoading; the
                        // same call serves LoadingState and LoadingUpdate below.
                        fragment.errorHandler.showLoading(event.loading)
                    }

                    is ShowToast -> {
                        fragment.showToast(event.message)
                    }

                    is ChangePlanEvent -> {
                        // Only the title string is shown; nothing of the event itself is read.
                        val message =
                            fragment.getString(R.string.change_plan_dialog_title)
                        fragment.showToast(message)
                    }

                    // ShowEmptyEvent and ShowContentEvent are matched by equality rather than by a
                    // type check.
                    ShowEmptyEvent -> {
                        val message = fragment.getString(R.string.report_not_available)
                        fragment.showToast(message)
                    }

                    ShowContentEvent -> {
                        // The sheet receives the view model's reports and selectedReports as they
                        // are when this event arrives.
                        PromoStockBottomSheet(
                            fragment.viewModel.reports,
                            fragment.viewModel.selectedReports
                        ).show(
                            fragment.childFragmentManager,
                            "PromoStockBottomSheet"
                        )
                    }
                }
            }

            1 -> {
                val result = data as ReportResult

                when (result) {
                    is LoadingState -> {
                        fragment.errorHandler.showLoading(result.loading)
                    }

                    is AlriZaApiError -> {
                        // The retry lambda passes its argument to ReportInvoker with code 0; the
                        // AreasLoaded branch below uses code 1.
                        fragment.errorHandler.showError(result.message) {
                            ReportInvoker(fragment, 0)(it)
                        }
                    }

                    is AreasLoaded -> {
                        val message = fragment.getString(R.string.areas_loaded)
                        // A loaded-areas notice is shown through showError, so it carries a retry
                        // action of its own.
                        fragment.errorHandler.showError(message) {
                            ReportInvoker(fragment, 1)(it)
                        }
                    }

                    is SummaryDetails -> {
                        VisitSummaryBottomSheet(result.summaryDetails).show(
                            fragment.childFragmentManager,
                            "VisitSummaryDetailsBottomSheet"
                        )
                    }

                    is AlriZa2 -> {
                        fragment.binding<DetailsPanelBinding> {
                            // Each AlriZa2 result replaces the fragment's adapter with a
                            // new one. Any list held by the old adapter is dropped.
                            fragment.adapter31 = AreaAdapter(TorveFenCallback(fragment, 2))
                            // The new adapter is attached to areaRv before the list is submitted
                            // to it.
                            RecyclerSetup.setup(
                                fragment.requireContext(),
                                areaRv, fragment.adapter31
                            )
                            // The list comes from the view model's apiEntity, not from this
                            // result; when apiEntity is null, null is submitted.
                            fragment.adapter31.submitList(
                                fragment.viewModel.apiEntity?.torveFenArea
                            )
                            // Covers positions from 0 up to the item count at the moment of this
                            // call.
                            fragment.adapter31.notifyItemRangeChanged(
                                0, fragment.adapter31.itemCount
                            )
                            AppConstants.isInitialized = false
                            // plan date comes as "yyyy-MM-dd HH:mm:ss"; an unparsable one shows as empty
                            val planDate = try {
                                // Parsing uses Locale.US and the default time zone; the output
                                // gives a two-digit day, an English three-letter month and a
                                // four-digit year.
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                    .parse(result.alriZaApiEntity.planDate)
                                SimpleDateFormat("dd MMM yyyy", Locale.US).format(date!!)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                                ""
                            }
                            mediumText.text = fragment.getString(
                                R.string.plan_for,
                                planDate
                            )

                            // The change-plan text shows only when completedFlag equals exactly
                            // "N"; any other value, null included, hides it.
                            footerView.changePlanTv.visibility =
                                if (result.alriZaApiEntity.completedFlag != "N")
                                    View.GONE
                                else
                                    View.VISIBLE
                        }
                    }

                    is NoZaltaRoFound -> {
                        fragment.binding<DetailsPanelBinding> {
                            // The active-day group is hidden and the no-plan text shown instead,
                            // formatted with today's date from Calendar.getInstance() and the
                            // result's note.
                            activeDayGroup.visibility = View.GONE
                            noZaltaRoTv.visibility = View.VISIBLE
                            noZaltaRoTv.text = fragment.getString(
                                R.string.no_daily_call_plan_found,
                                SimpleDateFormat(
                                    "dd MMM yyyy",
                                    Locale.US
                                ).format(Calendar.getInstance().time), result.note
                            )
                        }
                    }
                }
            }

            else -> {
                // Taken for kind 2 and also for any kind other than 0 or 1.
                val result = data as VisitSummaryResult

                // VisitSummaryApiError is matched but handled with no action.
                when (result) {
                    is LoadingUpdate -> {
                        fragment.errorHandler.showLoading(result.loading)
                    }

                    is VisitSummaryApiError -> {
                    }

                    is VisitSummary2 -> {
                        // Reset here as well as when a AlriZa2 result arrives.
                        AppConstants.isInitialized = false
                        val visitSummary = result.visitSummaryApiEntity
                        fragment.binding<DetailsPanelBinding> {
                            // Visited, unvisited and canceled totals go to the row's hint, value
                            // and label texts in that order, overwriting what was there.
                            val rowHolder = this.rowHolder
                            rowHolder.hintText.text = visitSummary.totalVisited
                            rowHolder.valueText.text = visitSummary.totalUnvisited
                            rowHolder.labelText.text = visitSummary.totalCanceled
                        }
                    }

                }
            }
        }
    }
}
