package app.productselection.coroutines

/**
 * Action carrying the customer whose product factor is fetched.
 */
data class FetchProductFactor(val customerId: String):ProductAction {

}
