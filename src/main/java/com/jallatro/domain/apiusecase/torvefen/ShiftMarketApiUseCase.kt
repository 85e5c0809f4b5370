/*
 * Sends an area id and shift date to the TorveFen repository's shiftMarket and returns its result
 * stream unchanged.
 */
package com.jallatro.domain.apiusecase.torvefen

import com.jallatro.domain.repository.remote.TorveFenRepository
import com.jallatro.domain.usecase.ApiUseCaseParams

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class ShiftMarketApiUseCase @Inject constructor(private val repository: TorveFenRepository) :
    ApiUseCaseParams<ShiftMarketApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.shiftMarket(params) as Flow<ApiResult<String>>

    /**
     * shiftDate is a plain String that nothing here parses or validates.
     */
    data class Params(val dtpAreaId: String, val shiftDate: String)
}
