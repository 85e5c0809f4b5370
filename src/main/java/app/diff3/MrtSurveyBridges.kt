/*
 * Connects the MRT survey list's helper code to MrtSurveyFragment and MrtSurveyViewModel: it adds
 * the helpers' state classes, aliases, extension properties that expose view model members under
 * the names the helpers use, and functions that map their loading flags and results onto the
 * screen's flows. The Holder extensions forward to Holder's own error and progress calls.
 * showTerritoryList copies the territories into a new list before opening the filter sheet, so
 * later changes to the caller's list do not reach the sheet.
 */
package app.diff3

import app.order.ui.FragmentActionHandler
import app.ui.state.Holder
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.mrtsurvey.MrtSurveyEvent
import com.jallatro.mrtsurvey.MrtSurveyFragment
import com.jallatro.mrtsurvey.MrtSurveyFragmentAction as ScreenAction
import com.jallatro.mrtsurvey.MrtSurveyLoaderState
import com.jallatro.mrtsurvey.MrtSurveyViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// The MRT survey list's R8 helpers (collectors, lambdas, the filter sheet) joined to
// MrtSurveyFragment / MrtSurveyViewModel as they stand.

/** The error panel's retry (Holder passes it the retry count): MrtSurveyClickListener refreshes the list. */
typealias ErrorDialogAction = MrtSurveyClickListener

/**
 * Only a second name for TerritoryApiEntity, so the two names are interchangeable.
 */
typealias TerritoryItem = TerritoryApiEntity

/** No connection: the collector shows R.string.network_error. */
class NetworkError : ApiResult2

/** The call is over: the progress is hidden. */
class Loaded : ApiResult2

/** The territories arrived: the fragment offers the filter over them. */
class TerritoryListState(val territoryItems: List<TerritoryApiEntity>) : MrtSurveyState

/**
 * Carries no data, so every instance stands for the same outcome.
 */
class SurveyResultState : MrtSurveyState

class SurveyResultSubmitError : MrtSurveyState

/** The clear-filter action (MrtSurveyFragmentAction kind 3): the list is fetched again. */
val None: ScreenAction get() = ScreenAction.FilterReset

/**
 * Exposes the view model's territoryItems under the name the helpers read, and does not copy the
 * list.
 */
val MrtSurveyViewModel.territoryList: ArrayList<TerritoryApiEntity> get() = territoryItems

/**
 * Each read returns the view model's listEffect, so anything it does on an action also happens
 * here.
 */
val MrtSurveyViewModel.onEvent: (ScreenAction) -> Unit get() = listEffect

/** The helpers' loading flag on the event flow: the end of a call dismisses the loader. */
suspend fun MutableSharedFlow<MrtSurveyEvent>.f(state: LoadingState) {
    // A loading value of true emits nothing; only the end of a call reaches the event flow, and
    // emit suspends until subscribers take it.
    if (!state.loading) emit(MrtSurveyEvent.DismissLoader)
}

/** An empty survey list. */
object MrtSurveyEmptyState : ApiResult2

/** The helpers' results on the state flow: an error shows its message, a list (or none) its rows. */
fun MutableStateFlow<MrtSurveyLoaderState>.h(result: ApiResult2) {
    // The branches are tested in order, and every result that is neither ApiError nor
    // MrtSurveyList, such as NetworkError, Loaded or MrtSurveyEmptyState, sets an empty Loaded
    // list.
    value = when (result) {
        is ApiError -> MrtSurveyLoaderState.Error(false, result.message, "")
        is MrtSurveyList -> MrtSurveyLoaderState.Loaded(result.mrtSurveys, "")
        else -> MrtSurveyLoaderState.Loaded(emptyList(), "")
    }
}

/**
 * Passes the message and the retry action on unchanged.
 */
fun Holder.showErrorDialog(message: String, onRetry: Function1<*, *>) = showError(message, onRetry)

/**
 * Shows or hides the Holder's progress view based on show.
 */
fun Holder.showProgress(show: Boolean) = showLoading(show)

/** Opens the filter sheet over these territories (as MrtSurveyFragmentAction kind 2 does). */
fun MrtSurveyFragment.showTerritoryList(items: List<TerritoryApiEntity>) =
    FilterBottomSheet(ArrayList(items), FragmentActionHandler(this, 5), MrtSurveyFragmentAction(this, 3))
        .n(childFragmentManager, "MrtSurveyFilterBottomSheet")
