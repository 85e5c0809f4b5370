package app.customerselection.ui

/**
 * A value of the customer selection screen's state.
 */
interface SelectionState
