/*
 * Implements the suspend () -> Unit function type, so it can be passed wherever such a function is
 * expected. Invoking it runs the leave-balance use case and collects the results into
 * LeaveSummaryCollector.
 */
package app.leavesummary.state

import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase
import com.jallatro.leavesummary.LeaveSummaryViewModel

class FetchLeaveBalanceJob(
    private val viewModel: LeaveSummaryViewModel,
    private val params: EmployeeLeaveBalanceApiUseCase.Params
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.employeeLeaveBalanceUseCase.execute(params)
            .collect(LeaveSummaryCollector(viewModel))
    }
}
