/*
 * Packages a leave-balance request as a suspend function value; invoking it calls the repository's
 * apiService with the stored personId, returning the untyped result.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase

class EmployeeLeaveBalanceLambda(
    private val repository: HrmRepositoryImpl,
    private val params: EmployeeLeaveBalanceApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        return@with apiService.fetchLeaveBalance(
            personId = params.personId
        )
    }
}
