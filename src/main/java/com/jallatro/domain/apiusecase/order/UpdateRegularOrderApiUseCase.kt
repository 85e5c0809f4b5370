/*
 * Updates an existing regular order by passing its Params unchanged to the injected
 * OrderRepository and returning the stream produced there.
 */
package com.jallatro.domain.apiusecase.order

import app.flow.Collector
import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class UpdateRegularOrderApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<UpdateRegularOrderApiUseCase.Params, String> {

    /**
     * The cast fixes the element type to ApiResult<String>, the output type declared for
     * ApiUseCaseParams.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> =
        repository.updateRegularOrder(params) as Flow<ApiResult<String>>

    /**
     * Every field must be supplied except orderNote, which defaults to null; all values stay plain
     * strings with no checks here.
     */
    data class Params(
        val orderId: String,
        val customerId: String,
        val orderDetails: String,
        val deliveryAddress: String,
        val deliveryDate: String,
        val orderNote: String? = null,
        val territoryId: String
    )
}
