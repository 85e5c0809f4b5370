/*
 * Callback taking an Int that requests leave balances again for the stored userId; the Int
 * argument is ignored.
 */
package app.hilt.base

import app.leavesummary.state.FetchLeaveBalanceAction
import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase

class RefreshLeaveLambda(val fragment: LeaveSummaryFragment) :
    Function1<Int, Unit> {
    override fun invoke(input: Int) {
        fragment.viewModel.eventHandler.invoke(FetchLeaveBalanceAction(
            EmployeeLeaveBalanceApiUseCase.Params(
                fragment.sharedPrefHelper.get("userId"),
            )
        ))
    }
}
