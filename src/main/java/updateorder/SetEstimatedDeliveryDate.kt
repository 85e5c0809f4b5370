/*
 * API-call scope event carrying one estimated delivery date as a string.
 */
package updateorder

data class SetEstimatedDeliveryDate(val date: String) : ApiCallScope
