package app.veldetor.handlers

/**
 * A value of the credit limit request screen's loadingState.
 */
interface CreditRequestState
