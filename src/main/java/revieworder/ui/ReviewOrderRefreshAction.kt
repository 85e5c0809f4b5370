package revieworder.ui

/**
 * Asks the order review view model to load the pending orders again (from page 1 of the current filter).
 */
object ReviewOrderRefreshAction
