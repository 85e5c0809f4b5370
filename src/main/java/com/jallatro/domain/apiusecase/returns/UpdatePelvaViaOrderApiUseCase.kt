package com.jallatro.domain.apiusecase.returns

import com.jallatro.domain.repository.remote.ReturnRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class UpdatePelvaViaOrderApiUseCase @Inject constructor(
    private val repository: ReturnRepository
): ApiUseCaseParams<UpdatePelvaViaOrderApiUseCase.Params, String>{
    data class Params(
        val returnOrderId: String,
        val returnReason: String,
        val invDetails: String
    )
    /**
     * Params reach updateNorvaVioOrder unchanged; invDetails travels as one string, and nothing
     * here builds or checks it.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> =
        repository.updateNorvaVioOrder(params) as Flow<ApiResult<String>>
}
