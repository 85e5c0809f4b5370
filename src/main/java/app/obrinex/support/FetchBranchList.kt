/*
 * Payment action that asks for the branch list of the bank with this id.
 */
package app.obrinex.support

internal data class FetchBranchList(val bankId: String) : InvoicePaymentAction
