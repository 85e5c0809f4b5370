/*
 * Rejects several regular orders in one request by forwarding Params to the injected
 * OrderRepository and returning the stream it yields.
 */
package com.jallatro.domain.apiusecase.order

import app.flow.Collector
import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class RejectMultipleRegularOrderApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<RejectMultipleRegularOrderApiUseCase.Params, String> {

    /**
     * The repository result is cast to Flow<ApiResult<String>> so it fits ApiUseCaseParams.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> =
        repository.rejectMultipleRegularOrder(params) as Flow<ApiResult<String>>

    /**
     * All orders travel as one String, which this class neither parses nor checks.
     */
    data class Params(
        val orders: String
    )
}
