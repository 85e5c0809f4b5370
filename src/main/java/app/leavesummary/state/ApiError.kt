/*
 * A leave state that carries an error message string.
 */
package app.leavesummary.state

data class ApiError(
    val message: String
) : LeaveState
