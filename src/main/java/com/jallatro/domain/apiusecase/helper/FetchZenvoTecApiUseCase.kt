/*
 * Fetches ZenvoTec sales area entries for one sales area by passing Params to the helper
 * repository and returning its flow as results holding a list of ZenvoTecSalesAreaApiEntity.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.ZenvoTecSalesAreaApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchZenvoTecApiUseCase @Inject constructor(private val repository: HelperRepository) :
    ApiUseCaseParams<FetchZenvoTecApiUseCase.Params, List<ZenvoTecSalesAreaApiEntity>> {
    /**
     * The whole Params object, not just the id, goes to the repository.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<ZenvoTecSalesAreaApiEntity>>> =
        repository.fetchZenvoTec(params) as Flow<ApiResult<List<ZenvoTecSalesAreaApiEntity>>>


    data class Params(val salesAreaID: String)
}
