/*
 * Passes a customer id, returnReason, invDetails and salesAreaId, bundled in Params, to
 * ReturnRepository.pelvaViaOrder and returns the resulting flow of String ApiResults as is.
 */
package com.jallatro.domain.apiusecase.returns

import com.jallatro.domain.repository.remote.ReturnRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import result.ApiResult
import kotlinx.coroutines.flow.Flow

class PelvaViaOrderApiUseCase @Inject constructor(
    private val repository: ReturnRepository
): ApiUseCaseParams<PelvaViaOrderApiUseCase.Params, String > {
    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.pelvaViaOrder(params) as Flow<ApiResult<String>>
    }
    /**
     * All four fields are Strings, so swapping positional arguments still compiles; named
     * arguments keep them in the right slots.
     */
    data class Params(
        val customerId: String,
        val returnReason: String,
        val invDetails: String,
        val salesAreaId: String
    )
}
