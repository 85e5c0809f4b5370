package app.returnorder.selection

/**
 * A value of the return order product selection screen's loadingState.
 */
interface SearchState
