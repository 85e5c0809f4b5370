/*
 * Places a regular order by handing its Params straight to the injected OrderRepository and
 * returning the resulting stream; execute adds no validation or transformation of its own.
 */
package com.jallatro.domain.apiusecase.order

import app.flow.Collector
import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class PlaceRegularOrderApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<PlaceRegularOrderApiUseCase.Params, String> {

    /**
     * Params pass through unchanged, and the repository's return value is cast to
     * Flow<ApiResult<String>> to match the ApiUseCaseParams contract.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.placeRegularOrder(params) as Flow<ApiResult<String>>

    /**
     * Fields without defaults must always be supplied, while estDeliveryDate, latitude, longitude
     * and appVersion may be omitted and then stay null.
     */
    data class Params(
        val customerId: String,
        val sbuId: String,
        val orderDetails: String,
        val deliveryAddress: String,
        val orderNote: String,
        val salesAreaId: String,
        val estDeliveryDate: String? = null,
        val latitude: String? = null,
        val longitude: String? = null,
        val phone: String,
        val appVersion: String? = null
    )
}
