/*
 * Gives the customer selection screen's events, states and jobs the names its dispatcher,
 * collectors and paging listener use, mostly through type aliases that add no type of their own.
 * EmptyEvent is the one reload request; ErrorRetryAction turns the error view's retry into that
 * event. The three job builders wrap view model calls as suspend lambdas, which the dispatcher
 * runs later, and showError forwards to the Holder's static form.
 */
package app.customerselection.ui

import com.jallatro.customerselection.CustomerSelectionViewModel
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase

/** What the new-order customer screen asks of its view model (app.reviewrequest.ui.EventHandler kind 21). */
interface CustomerSelectionEvent

/** Reload the list from its first page (with the current filter). */
data object EmptyEvent : CustomerSelectionEvent

/** The paging listener's name of [customerselection.LoadMoreCustomers]. */
typealias CustomerSearchState = customerselection.LoadMoreCustomers

/** One-shot events of the screen (CustomerSelectionCollector kind 0). */
interface NavigationEvent

/** The list states of the screen (CustomerSelectionCollector kind 1). */
typealias CustomerAreasState = SelectionState
/**
 * Only a second name, so a CustomerList value matches either name in a when or an is check.
 */
typealias ShowCustomerList = CustomerList

/** The first page came back empty: there are no customers. */
data object EmptyCustomerList : SelectionState

/**
 * Being an alias of a data object, this name refers to the single EmptyCustomerList instance, so
 * checks by equality or by type agree.
 */
typealias CustomerAreaEmptyState = EmptyCustomerList

/** Retry of the error view: reload the list from its first page. */
class ErrorRetryAction(private val fragment: RegularOrderCustomerSelectionFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * Whatever the error view passes in is not read, and every retry sends the same EmptyEvent.
     */
    override fun invoke(count: Any?) {
        // Reads viewModel from the fragment at click time, not when the action was built, so it
        // uses the view model the fragment holds at that moment.
        fragment.viewModel.events(EmptyEvent)
    }
}

// The dispatcher (kind 21) runs these jobs with model.execute; they are the suspend functions of this package.
fun FetchCustomerListLambda(vm: CustomerSelectionViewModel, params: FetchCustomerListApiUseCase.Params, continuation: Any?): suspend () -> Unit =
    { vm.fetchCustomerList(params) }
/**
 * Nothing runs until the returned lambda is invoked, and each invocation calls the view model
 * again with the captured argument.
 */
fun FetchPendingOrderLambda(vm: CustomerSelectionViewModel, customerId: String, continuation: Any?): suspend () -> Unit =
    { vm.fetchPendingOrder(customerId) }
/**
 * The query is captured when the lambda is built, so a job launched for an older text still
 * searches that text.
 */
fun SearchCustomerLambda(vm: CustomerSelectionViewModel, query: String, continuation: Any?): suspend () -> Unit =
    { vm.searchCustomer(query) }

/** The error view with a retry, in the form CustomerSelectionCollector calls it. */
fun app.ui.state.Holder.showError(msg: String, errorClick: (Any?) -> Unit) = app.ui.state.Holder.showError(this, msg, errorClick)
