package app.customerupdate

/**
 * A value of the customer update request screen's loadingState.
 */
interface UiState
