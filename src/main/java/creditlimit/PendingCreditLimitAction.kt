package creditlimit

/**
 * Asks the pending credit limit view model to load the requests again.
 */
object PendingCreditLimitAction
