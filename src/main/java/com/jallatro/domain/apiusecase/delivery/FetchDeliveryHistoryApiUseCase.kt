/*
 * Fetches one page of delivery history from DeliveryRepository, forwarding the Params filters
 * unchanged and returning the repository's flow of ApiResult holding a list of entities.
 */
package com.jallatro.domain.apiusecase.delivery

import app.flow.Collector
import com.jallatro.domain.repository.remote.DeliveryRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.delivery.DeliveryHistoryApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchDeliveryHistoryApiUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : ApiUseCaseParams<FetchDeliveryHistoryApiUseCase.Params, List<DeliveryHistoryApiEntity>> {

    /**
     * Every filter defaults to null, so Params(page = 0, size = 20) asks for a page with no
     * filters; page and size have no defaults, so a positional call must first supply all six
     * filters.
     */
    data class Params(
        val invoiceStatus: String? = null,
        val fromDate: String? = null,
        val toDate: String? = null,
        val keyword: String? = null,
        val minAmount: String? = null,
        val maxAmount: String? = null,
        val page: Int,
        val size: Int
    )

    override suspend fun execute(params: Params): Flow<ApiResult<List<DeliveryHistoryApiEntity>>> {
        return repository.fetchDeliveryHistory(params) as Flow<ApiResult<List<DeliveryHistoryApiEntity>>>
    }
}
