/*
 * Action that asks the view model to reject one customer's credit limit request.
 */
package app.creditlimit

data class RejectEvent(
    val customerId: String
) : CreditLimitDetailsAction {
    override fun toString(): String = "RejectCreditLimit(customerId=$customerId)"
}
