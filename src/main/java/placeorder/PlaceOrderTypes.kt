package placeorder

// The checkout screen's classes under the short package its fragment and view model import them from.

/** The checkout's Hilt base (it sets the fragment's gson). */
typealias BaseFragment<V> = app.order.ui.InjectedFragmentBase<V>

/** Load the cart with its current prices (pelvomex.ActionDispatcher kind 8: FetchCartItems). */
internal typealias LoadOrderDetails = app.order.ui.FetchCartItems

/** Load the customer's areas and their delivery dates (kind 8: FetchCustomerAreaList). */
internal typealias LoadCustomerDetails = app.order.ui.FetchCustomerAreaList

/** Place the order with its parameters (kind 8). */
internal typealias PlaceOrder = app.order.ui.PlaceOrder

/** The priced products of the order. */
typealias OrderProductAdapter = app.order.ui.ProductPriceAdapter

/** The checkout's loading state. */
typealias PlaceOrderUiState = app.order.ui.LoadingUiEvent
