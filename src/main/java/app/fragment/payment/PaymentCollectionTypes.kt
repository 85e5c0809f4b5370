/*
 * Names the actions, states and result fields of the payment customer screen so its event and
 * state dispatchers can cast to them; the states split into a full list, search results, an idle
 * empty state and an API error.
 */
package app.fragment.payment

import com.jallatro.entity.customer.CustomerForPaymentApiEntity

// Types of the payment-collectible customers screen that its collectors and the dispatchers
// (app.reviewrequest.ui.EventHandler kind 25, app.orderhistory.StateCollector kind 4) name but the
// tree lacked.

/** What the screen asks its view model to do (EventHandler kind 25). */
interface PaymentCollectionEvent

/** The search request's declared supertype. */
typealias CityHandler = PaymentCollectionEvent
/**
 * The search request under the event name the dispatcher uses; its text is read through query.
 */
typealias CustomerSearchEvent = CustomerSearch

/** The search text, as the dispatcher reads it. */
val CustomerSearch.query get() = searchKey

/** Load the territories again. */
object RefreshTerritoryList : PaymentCollectionEvent

/** The uiState type under the name StateCollector casts to. */
typealias CustomerSearchUiState = CustomerSearchState

/** All the customers with dues (also after the search is cleared). */
data class CustomerSearchListState(val customers: List<CustomerForPaymentApiEntity>) : CustomerSearchState

/**
 * Search and error results reuse existing types under the names the state collector casts to.
 */
typealias CustomerSearchResultState = SearchCustomerResult
typealias CustomerSearchApiError = ApiError

/** The customers a search found, as StateCollector reads them. */
val SearchCustomerResult.searchResults get() = searchResult

/** The load found no customer with a due. */
object CustomerSearchIdle : CustomerSearchState

/** The territory list event, as PaymentCallback sends it after a territory is picked: reload the customers. */
val CommonConstants: FetchCustomers get() = FetchCustomers.INSTANCE
