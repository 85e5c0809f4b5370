/*
 * Search request carrying the key the user typed.
 */
package pendingdelivery.list

data class DeliverySearch(val searchKey:String): SearchDeliver
