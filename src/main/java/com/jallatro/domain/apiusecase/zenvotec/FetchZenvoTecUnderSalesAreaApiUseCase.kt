/*
 * Adapts a single repository fetch, keyed by sales area, to the ApiUseCaseParams contract so
 * callers depend on the use case rather than on ZenvoTecRepository directly.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchZenvoTecUnderSalesAreaApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
) : ApiUseCaseParams<FetchZenvoTecUnderSalesAreaApiUseCase.Params, List<ZenvoTecUnderSalesAreaApiEntity>> {

    /**
     * Delegates to fetchZenvoTec, not fetchZenvoTecList; results are typed as
     * ZenvoTecUnderSalesAreaApiEntity, distinct from the list use case's entity.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<ZenvoTecUnderSalesAreaApiEntity>>> {
        // Nothing is collected or transformed here; the cast checks only the Flow type, not the
        // list's elements.
        return repository.fetchZenvoTec(params) as Flow<ApiResult<List<ZenvoTecUnderSalesAreaApiEntity>>>
    }

    data class Params(
        val salesAreaId: String
    )
}
