/*
 * API-call scope event carrying one message string; equality compares it.
 */
package updateorder

data class ShowToast(val message: String) : ApiCallScope
