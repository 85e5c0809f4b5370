/*
 * Fetches the leave balances for one person as a list, forwarding the params directly to the
 * repository and returning its flow of results without any checks.
 */
package com.jallatro.domain.apiusecase.hrm

import com.jallatro.domain.repository.remote.HrmRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.hrm.EmployeeLeaveBalanceApiEntity
import result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmployeeLeaveBalanceApiUseCase @Inject constructor(
    private val repository: HrmRepository
) :
    ApiUseCaseParams<EmployeeLeaveBalanceApiUseCase.Params, List<EmployeeLeaveBalanceApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<EmployeeLeaveBalanceApiEntity>>> {
        return repository.fetchEmployeeLeaveBalance(params = params) as Flow<ApiResult<List<EmployeeLeaveBalanceApiEntity>>>
    }

    /**
     * Carries only personId, which selects whose balances are fetched.
     */
    data class Params(
        val personId: String
    )
}
