/*
 * A leave state that wraps the loaded balance entries as an untyped list.
 */
package app.leavesummary.state

data class LeaveBalance(
    val leaveBalance: List<*>
) : LeaveState
