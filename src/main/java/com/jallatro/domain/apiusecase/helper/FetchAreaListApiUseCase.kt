/*
 * Fetches the area list for one customer by handing the whole Params to the repository and
 * returning its flow unchanged.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.AreaListApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchAreaListApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseParams<FetchAreaListApiUseCase.Params, List<AreaListApiEntity>> {

    /**
     * FetchCustomerAreaListApiUseCase takes the same customerId but passes only the string, and
     * calls a different repository method.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<AreaListApiEntity>>> = repository.fetchAreaList(params) as Flow<ApiResult<List<AreaListApiEntity>>>

    data class Params(val customerId: String)
}
