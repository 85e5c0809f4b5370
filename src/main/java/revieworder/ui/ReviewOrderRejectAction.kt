package revieworder.ui

/**
 * Asks the order review view model to reject every selected order.
 */
object ReviewOrderRejectAction
