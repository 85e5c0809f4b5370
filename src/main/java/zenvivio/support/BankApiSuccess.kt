/*
 * Carries a fetched bank list, whose entries may be null, as a payment collection event.
 */
package zenvivio.support

internal data class BankApiSuccess(val bankList: List<Banks?>) : PaymentCollectionEvent
