/*
 * Defines the customer list's three message types as marker interfaces: actions into the view
 * model, one-off events out of it, and list states. The reload actions all extend the sealed
 * CustomerListEvent, so a handler can treat every one of them as the same reload by matching on
 * that class.
 */
package app.customer.list

/**
 * What the customer list screen asks of CustomerViewModel (its eventHandler, the merged
 * app.updatedoctor.ui.ActionDispatcher kind 21): SearchCustomer, MarkAllState, a reload, a page more,
 * the release request.
 */
interface CustomerAction

/** One-off events the view model sends the screen (eventFlow): LoadingState, MarkAll, ShowErrorMessage, ShowErrorState, ReleaseDoneEvent. */
interface CustomerAction2

/** The list state the screen shows (uiState): LoadingStateChange, CustomerList, SearchResult, ApiError, EmptyCustomerListResult. */
interface CustomerResult

/**
 * Reload from page 1 with the current filter (ActionDispatcher: CustomerResetAction), under the names
 * the screen's callers use: retry after an error, a filter applied, the search field cleared.
 */
sealed class CustomerListEvent : CustomerAction {
    /**
     * Three stateless names for the same reload; a match on CustomerListEvent covers them and the
     * two objects declared below.
     */
    object AreaListState : CustomerListEvent()
    object CustomerSearchState : CustomerListEvent()
    object CustomerListState : CustomerListEvent()
}
/**
 * CustomerResetAction is only an alias, so it and CustomerListEvent are the same type in every
 * type check.
 */
typealias CustomerResetAction = CustomerListEvent
object ClearQueryEvent : CustomerListEvent()
object ClearQueryEventE5 : CustomerListEvent()

/** The next page, when the list is scrolled to its end. */
object CustomerLoadMoreAction : CustomerAction

/** Send the release request for the selected customers. */
object CustomerClearAction : CustomerAction

/** The release request went through (after its message): the screen closes. */
object ReleaseDoneEvent : CustomerAction2

/** The first page came back empty. */
object EmptyCustomerListResult : CustomerResult

/** The error panel with [message] and a retry that calls [onRetry] (Holder.showError in the instance form the collectors use). */
fun app.ui.state.Holder.showError(message: String, onRetry: (Int) -> Unit) = app.ui.state.Holder.showError(this, message, onRetry)
