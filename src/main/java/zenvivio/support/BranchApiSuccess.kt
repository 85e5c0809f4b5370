/*
 * Carries a fetched branch list that the collector loads into the second dropdown.
 */
package zenvivio.support

data class BranchApiSuccess(val branchList: List<Any>) : PaymentCollectionEvent
