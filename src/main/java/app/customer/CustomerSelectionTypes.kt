/*
 * Declares the return customer selection's state and action markers and its short aliases.
 * ApiCallScope is the single empty-territory state, which CustomerSelectionStateCollector matches
 * by identity, and ResetCustomerEvent is a reload request that carries no data.
 */
package app.customer

import com.jallatro.entity.customer.CustomersBySrApiEntity

/** A value of the return customer selection's uiState (loading, error, list, search result, empty). */
interface CustomerUiError

/** An action the return customer selection view model handles (app.invoice.EventDispatcher kind 15). */
interface CustomerSelectionAction

/** A customer row of the return customer selection. */
typealias ICustomer = CustomersBySrApiEntity

/** The customers adapter of the return customer selection. */
typealias CustomerAdapter = CustomerListAdapter

/** The search request of the text watcher (app.input.TextInputWatcher kind 14). */
internal typealias CustomerSearchAction = CustomerSearch

/** uiState when the territory has no customers. */
object ApiCallScope : CustomerUiError {
    /**
     * Gives the object a readable name in logs and debugging output.
     */
    override fun toString(): String = "Empty"
}

/** Reloads the territories (app.invoice.EventDispatcher kind 15). */
object ResetCustomerEvent : CustomerSelectionAction
