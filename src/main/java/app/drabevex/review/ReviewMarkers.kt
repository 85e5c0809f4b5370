/*
 * Marker interfaces and requests of the tour-plan review details screen. Each request carries the
 * day or plan id it acts on, ApiMapper marks a load without days, and the view model's onAction
 * hands any request to ActionDispatcher kind 18.
 */
package app.drabevex.review

/** Events of the tour-plan review details screen. */
interface GalteRioEvent

/** One-off effects of the review details screen (toasts). */
interface GalteRioUiEffect

/** Requests of the review details screen (verify, revise, remove a day). */
interface GalteRioAction

/** States of the review details screen (loading). */
interface CustomerSelectionState

/** Remove one day (dayPlanId) from the plan under review. */
data class GalteRioSelectAction(val dayPlanId: String) : GalteRioAction

/** Reject (send back for revision) the plan mtpId. */
data class GalteRioDateAction(val mtpId: String) : GalteRioAction

/** Load the plan mtpId. */
data class LoadZaltaRoAction(val mtpId: String) : GalteRioAction

/** The plan came back without days: "fetch failed" with a retry. */
object ApiMapper : CustomerSelectionState

/** The review details screen's requests (GalteRioAction) go to app.updatedoctor.ui.ActionDispatcher kind 18. */
val com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel.onAction: (Any?) -> Unit
    get() = { app.updatedoctor.ui.ActionDispatcher(this, 18).invoke(it) }

/**
 * action is the same lambda as onAction; each call of it builds a new ActionDispatcher for this
 * view model and passes the request on.
 */
val com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel.action: (Any?) -> Unit
    get() = onAction
