package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.zenvotec.AddZenvoTecApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Reuses AddZenvoTecApiEntity as its result type, so changing that entity affects both the add
 * and edit use cases.
 */
class EditZenvoTecApiUseCase @Inject constructor(
    private val repository : ZenvoTecRepository
): ApiUseCaseParams<EditZenvoTecApiUseCase.Params, AddZenvoTecApiEntity> {
    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<AddZenvoTecApiEntity>> = repository.editZenvoTec(params) as Flow<ApiResult<AddZenvoTecApiEntity>>

    data class Params(
        val zenvoTecId: String,
        val zenvoTecName: String,
        val description: String
    )
}
