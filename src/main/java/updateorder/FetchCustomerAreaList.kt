/*
 * Update-order action carrying only a customer id; equality compares that id.
 */
package updateorder

data class FetchCustomerAreaList(
    val customerId: String,
) : UpdateOrderAction
