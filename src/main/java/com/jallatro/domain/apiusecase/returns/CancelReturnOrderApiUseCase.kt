/*
 * Cancels a return order: the order id and a note travel together in Params to ReturnRepository,
 * and the caller collects a flow whose ApiResult carries a String.
 */
package com.jallatro.domain.apiusecase.returns

import com.jallatro.domain.repository.remote.ReturnRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import result.ApiResult
import kotlinx.coroutines.flow.Flow

class CancelReturnOrderApiUseCase @Inject constructor(
    private val repository: ReturnRepository
): ApiUseCaseParams<CancelReturnOrderApiUseCase.Params, String >{
    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.cancelReturnOrder(params) as Flow<ApiResult<String>>
    }
    /**
     * Both fields are non-null, so a note has to be supplied along with the id.
     */
    data class Params(
        val id: String,
        val note: String
    )
}
