package revieworder.ui

/**
 * Asks the order review view model to verify every selected order.
 */
object ReviewOrderVerifyAction
