/*
 * Action that asks the view model to verify one customer's credit limit request.
 */
package app.creditlimit

data class VerifyEvent(
    val customerId: String
) : CreditLimitDetailsAction {
    override fun toString(): String = "VerifyCreditLimit(customerId=$customerId)"
}
