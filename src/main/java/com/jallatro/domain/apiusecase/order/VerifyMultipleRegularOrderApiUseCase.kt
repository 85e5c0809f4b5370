/*
 * Verifies several regular orders at once by forwarding Params to the injected OrderRepository and
 * returning the stream it yields.
 */
package com.jallatro.domain.apiusecase.order

import app.flow.Collector
import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class VerifyMultipleRegularOrderApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<VerifyMultipleRegularOrderApiUseCase.Params, String> {

    /**
     * The repository result is cast to Flow<ApiResult<String>> so it fits ApiUseCaseParams.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> =
        repository.verifyMultipleRegularOrder(params) as Flow<ApiResult<String>>

    /**
     * The batch arrives as one String, which is neither split nor checked here.
     */
    data class Params(
        val orders: String
    )
}
