/*
 * Wraps one ReturnRepository call as an injectable use case: callers build Params, call execute,
 * and collect the returned Flow of ApiResult carrying a String.
 */
package com.jallatro.domain.apiusecase.returns

import com.jallatro.domain.repository.remote.ReturnRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class BradeFenOrderApiUseCase @Inject constructor(
    private val repository: ReturnRepository
): ApiUseCaseParams<BradeFenOrderApiUseCase.Params, String>{
    data class Params(
        val returnInvoiceNo: String,
        val customerId: String,
        val sbuId: String,
        val orderDetails: String,
        val deliveryAddress: String,
        val orderNote: String,
        val salesAreaId: String,
    )
    /**
     * Params reach bradeFenOrder unchanged, and the cast only types the repository's result as
     * Flow<ApiResult<String>>.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> =
        repository.bradeFenOrder(params = params) as Flow<ApiResult<String>>
}
