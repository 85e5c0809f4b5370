package pendingdelivery.list

/**
 * A value of the pending delivery list's uiState.
 */
interface DeliveryResult
