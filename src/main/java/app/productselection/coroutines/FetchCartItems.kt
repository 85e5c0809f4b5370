package app.productselection.coroutines

/**
 * Action asking for the cart contents of one customer.
 */
data class FetchCartItems(val customerId: String) : ProductAction
