/*
 * Effect whose items fill the customer-type dropdown adapter.
 */
package app.customercreate.coroutines

data class SetDistBranchTextAdapter(val items: List<*>) : CreateCustomerEffect
