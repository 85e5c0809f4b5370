package app.pelnerio

/**
 * A value of the customer release request screen's uiState.
 */
interface CreditRequestState
