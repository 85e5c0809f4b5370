/*
 * Action that asks the view model to fetch one customer's request details.
 */
package app.creditlimit

data class FetchDetailsEvent(
    val customerId: String
) : CreditLimitDetailsAction {
    override fun toString(): String = "FetchCreditLimitRequestDetails(customerId=$customerId)"
}
