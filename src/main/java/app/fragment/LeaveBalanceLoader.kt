package app.fragment

import app.leavesummary.state.FetchLeaveBalanceAction
import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase

// Requests the leave balance of the stored user again; the argument is not used
class LeaveBalanceLoader(private val df: ApplyLeaveFragment) : (Int) -> Unit {
    /**
     * Reads userId on each call, so a changed stored user is used for the request.
     */
    override fun invoke(value: Int) {
        df.viewModel.eventHandler(FetchLeaveBalanceAction(EmployeeLeaveBalanceApiUseCase.Params(df.sharedPrefHelper.getPref("userId"))))
    }
}
