package returnhistory

/**
 * Asks the return history view model to load the list again.
 */
object ReturnHistoryRefreshAction : ReturnHistoryAction
