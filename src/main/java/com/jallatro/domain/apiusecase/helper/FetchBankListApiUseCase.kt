/*
 * Fetches the bank list with no input and returns the repository's flow of results unchanged.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.helper.BankApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchBankListApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseNonParams<List<BankApiEntity>> {

    /**
     * Nothing is cached in this class, so every call to execute goes back to the repository.
     */
    override suspend fun execute(): Flow<ApiResult<List<BankApiEntity>>> = repository.fetchBankList() as Flow<ApiResult<List<BankApiEntity>>>
}
