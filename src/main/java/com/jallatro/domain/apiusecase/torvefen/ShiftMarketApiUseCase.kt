package com.jallatro.domain.apiusecase.torvefen

import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.repository.remote.TorveFenRepository
import com.jallatro.domain.usecase.ApiUseCaseParams

import javax.inject.Inject

class ShiftMarketApiUseCase @Inject constructor(private val repository: TorveFenRepository) :
    ApiUseCaseParams<ShiftMarketApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.shiftMarket(params) as Flow<ApiResult<String>>

    /**
     * shiftDate is a plain String; this class never parses or checks its format.
     */
    data class Params(val dtpAreaId: String, val shiftDate: String)
}
