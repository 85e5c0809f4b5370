package app.leavesummary.state

/** What the leave screens show: LeaveLoadingState, ApiError or LeaveBalance (sent on the view model's eventFlow). */
interface LeaveState

/** A request the leave view model takes through its eventHandler (app.invoice.EventDispatcher kind 17). */
interface FetchLeaveBalanceIntent

/** The fetch request under the name the screens send it by. */
typealias FetchLeaveBalanceAction = FetchLeaveBalance
