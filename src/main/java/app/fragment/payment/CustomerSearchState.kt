package app.fragment.payment

/**
 * A value of the payment-collectible customer list's uiState.
 */
interface CustomerSearchState
