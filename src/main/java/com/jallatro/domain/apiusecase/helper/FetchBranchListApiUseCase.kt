/*
 * Fetches the branches of one bank, passing only the bank id from Params to the repository.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.BranchApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchBranchListApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseParams<FetchBranchListApiUseCase.Params, List<BranchApiEntity>> {

    /**
     * An empty or unmatched bankId reaches the repository unchanged, because nothing is validated
     * here.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<BranchApiEntity>>> = repository.fetchBranchList(params.bankId) as Flow<ApiResult<List<BranchApiEntity>>>

    data class Params(val bankId: String)
}
