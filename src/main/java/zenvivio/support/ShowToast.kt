/*
 * Carries a message that the collector shows as a snackbar.
 */
package zenvivio.support

data class ShowToast(val message: String) : PaymentCollectionEvent
