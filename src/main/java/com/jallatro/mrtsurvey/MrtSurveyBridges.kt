/*
 * Maps MrtSurveyFragment's names onto types that exist elsewhere. It provides an adapter alias
 * with an items property over ListAdapter, a small action set for the error/loading panel, and the
 * list's two navigation actions.
 */
package com.jallatro.mrtsurvey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.diff3.MrtSurveyListAdapter
import app.ui.state.Holder
import com.jallatro.entity.rxreport.MrtSurveyListApiEntity

// The names MrtSurveyFragment uses, joined to what stands in the tree.

/** The survey rows (app.diff3.MrtSurveyListAdapter: CardStatsBinding rows, a row tap passes its item). */
typealias MrtSurveyAdapter = MrtSurveyListAdapter

/** The rows shown: ListAdapter's current list; setting it submits the new list. */
var MrtSurveyListAdapter.items: List<MrtSurveyListApiEntity>
    get() = currentList
    set(value) = submitList(value)

/** What the fragment asks of its error/loading panel (app.ui.state.Holder). */
object StateView {
    sealed interface Action {
        /** A message shows the error panel; null clears it and shows the content again. */
        data class OnError(val message: String?) : Action
        data class OnLoading(val loading: Boolean) : Action
    }
}

fun Holder.action(action: StateView.Action) {
    // OnError with a message shows the error with a callback that does nothing. OnError(null) only
    // turns loading off. OnLoading passes its flag straight through.
    when (action) {
        is StateView.Action.OnError -> if (action.message != null) showError(action.message) { _: Any? -> } else showLoading(false)
        is StateView.Action.OnLoading -> showLoading(action.loading)
    }
}

/** The list's two ways on: a survey's details and the new-survey form. */
object MrtSurveyFragmentDirections {
    /**
     * ActionOnlyNavDirections carries no arguments, so both destinations open with an empty
     * argument bundle.
     */
    fun surveyDetailsDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_mrtSurveyFragment_to_surveyDetails)
    fun surveyFormDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_mrtSurveyFragment_to_surveyForm)
}
