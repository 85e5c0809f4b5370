/*
 * A SalesTargetUiState carrying the month list; toString prints it as SetUpMonthSelectionAdapter.
 */
package app.listeners

data class MonthSelectionSetup(val monthList: List<MonthOfYear2>) :
    SalesTargetUiState {
    override fun toString() = "SetUpMonthSelectionAdapter(monthList=$monthList)"
}
