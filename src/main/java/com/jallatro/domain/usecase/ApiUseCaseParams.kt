package com.jallatro.domain.usecase

import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Same as the parameterless API use case, but execute takes its input as params.
 */
interface ApiUseCaseParams<Params, Type> : BaseUseCase {
    suspend fun execute(params: Params): Flow<ApiResult<Type>>
}
