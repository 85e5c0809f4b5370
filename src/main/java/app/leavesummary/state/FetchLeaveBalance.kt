/*
 * An intent that carries the parameters for an employee leave-balance request.
 */
package app.leavesummary.state

import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase

data class FetchLeaveBalance(
    val params: EmployeeLeaveBalanceApiUseCase.Params
) : FetchLeaveBalanceIntent
