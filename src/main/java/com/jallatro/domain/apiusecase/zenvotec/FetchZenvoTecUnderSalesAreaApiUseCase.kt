package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import javax.inject.Inject

class FetchZenvoTecUnderSalesAreaApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
) : ApiUseCaseParams<FetchZenvoTecUnderSalesAreaApiUseCase.Params, List<ZenvoTecUnderSalesAreaApiEntity>> {

    /**
     * Delegates to fetchZenvoTec, not fetchZenvoTecList; results are typed as
     * ZenvoTecUnderSalesAreaApiEntity, distinct from the list use case's entity.
     */
    override suspend fun execute(params: Params): Collector {
        return repository.fetchZenvoTec(params)
    }

    data class Params(
        val salesAreaId: String
    )
}
