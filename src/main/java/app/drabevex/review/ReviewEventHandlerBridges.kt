/*
 * Gives the review details screen's helpers the names they read: aliases for its state, event and
 * retry types, a day adapter that turns taps into handler calls, and properties that reach the
 * days' list, the action bar and an error view through the fragment's viewBinding. The fragment
 * properties use viewBinding!!, so they throw while no view exists. dayAdapter reads and writes
 * the list's adapter, so reading it throws ClassCastException if a different adapter is set.
 */
package app.drabevex.review

import app.order.ui.FragmentActionHandler
import app.ui.dialogs.ContentBinding
import app.ui.state.Holder
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment

// The names the review details screen's merged helpers (ReviewEventHandler, the Java collectors) read.

/** One-off events of the review details screen (ShowSuccessMessage, RemoveReviewTourDayPlan), sent on its events channel. */
interface ErrorDialogState : GalteRioEvent, com.jallatro.review_tour_plan_details.EventState

/**
 * What the review details screen's state flow carries: LoadingState / ApiMapper (CustomerSelectionState), the
 * loaded details (GalteRioDetailsEvent), a failed load (ApiErrorEvent); ReviewEventHandler tells them apart by type.
 */
typealias GalteRioState = Any

/** A failed load carries its message (GalteRioDetailsCollector sends ApiErrorEvent). */
typealias CustomersLoadedState = ApiErrorEvent

/** Reload the plan mtpId (after a day was removed). */
typealias CollectionsLoaded = com.jallatro.review_tour_plan_details.LoadZaltaRoActionAndState

/** The error view's retry: reloads the plan (Holder passes the retry count, as DayPlanClickHandler takes it). */
typealias ErrorDialogCallback = DayPlanClickHandler

/** The loaded details under the name the handler reads. */
val GalteRioDetailsEvent.galteRioDetails get() = reviewTourPlansDetailsEntity

/** The days of the plan under review: MtpDayAdapter's cards; a tap goes to [handler] (FragmentActionHandler kind 4)
 *  with the day, its date (the day sheet's title) and its id (the day to remove). */
typealias TourDayAdapter = MtpDayAdapter

/**
 * Taps with a null day are ignored. Otherwise the handler gets the day, its planDate and its
 * mtpDayId in that order, and the tap's first argument is dropped.
 */
fun TourDayAdapter(handler: FragmentActionHandler) =
    MtpDayAdapter { _, day -> if (day != null) handler(day, day.planDate, day.mtpDayId) }

/** The days' list and the verify/revise bar of the review details layout. */
val ContentBinding.itemRv get() = list
val ContentBinding.btnCl get() = panel

/** The screen's day adapter is the one its list shows. */
var GalteRioDetailsFragment.dayAdapter: TourDayAdapter
    get() = viewBinding!!.itemRv.adapter as TourDayAdapter
    set(value) { viewBinding!!.itemRv.adapter = value }

/** The error / loading view over the days' list. */
val GalteRioDetailsFragment.errorHandler get() = Holder(viewBinding!!.toolbar, viewBinding!!.list)
