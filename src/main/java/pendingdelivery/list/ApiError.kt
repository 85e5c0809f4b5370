/*
 * Failure outcome for a delivery request, carrying only a message.
 */
package pendingdelivery.list

data class ApiError(val message: String) : DeliveryResult
