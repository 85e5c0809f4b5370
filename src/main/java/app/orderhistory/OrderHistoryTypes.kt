/*
 * Defines the order history's events and UI states plus aliases for the names other code uses;
 * OrderRefreshEvent, ReloadEvent and RefreshEvent all lead to one object, so each restarts the
 * list the same way. It also adds a plain setter for a state flow and turns the filter sheet's
 * apply into a click-handler call.
 */
package app.orderhistory

import com.jallatro.entity.arguments.OrderHistoryFilterArguments
import com.jallatro.orderhistory.OrderHistoryFragment
import kotlinx.coroutines.flow.MutableStateFlow

/** What the order history asks of its view model (app.reviewrequest.ui.EventHandler kind 16). */
interface OrderHistoryEvent

/** Reload from the first page (with the current filter). */
data object OrderRefreshEvent : OrderHistoryEvent {
    /** The name app.galtator.SearchSubmitListener (case 3) sends it by. */
    val RefreshEvent get() = this
}

/** The filter's reload (OrderHistoryClickHandler 1): the same as [OrderRefreshEvent]. */
typealias ReloadEvent = OrderRefreshEvent

/** Load the next page. */
data object OrderHistoryLoadMore : OrderHistoryEvent
typealias OrderHistoryLoadMoreAction = OrderHistoryLoadMore

/** The states StateCollector (kind 0) shows: the list, an error, the empty list. */
typealias OrderHistoryListState = OrderHistory
typealias OrderHistoryErrorState = ApiError

sealed interface OrderHistoryUiState : OrderHistoryState {
    data object EmptyState : OrderHistoryUiState
}

typealias EmptyState = OrderHistoryUiState.EmptyState

/** The order history's filter dialog base (its Hilt part). */
typealias BaseDialogFragment<V> = ComponentFragmentBase<V>

/** `state.update(value)`: the minified name of setting a state flow's value. */
fun MutableStateFlow<Any>.update(value: Any) {
    // StateFlow compares by equality, so setting a value equal to the current one does not notify
    // collectors.
    this.value = value
}

/** The filter sheet's apply (kind 1): the list starts again with the new filter (OrderHistoryClickHandler 1). */
class Action(private val fragment: OrderHistoryFragment, private val kind: Int) : (OrderHistoryFilterArguments) -> Unit {
    /**
     * A fresh OrderHistoryClickHandler is made per apply with the stored kind.
     */
    override fun invoke(args: OrderHistoryFilterArguments) = OrderHistoryClickHandler(fragment, kind).invoke(args)
}
