/*
 * Contract for a use case that takes one input and answers with a Flow of ApiResult values;
 * calling the use case like a function forwards to execute.
 */
package com.jallatro.domain.usecase

import app.flow.Collector
import com.jallatro.domain.base.BaseUseCase
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

interface ApiUseCaseParams<Params, Type> : BaseUseCase {
    suspend fun execute(params: Params): Flow<ApiResult<Type>>

    /** Lets callers write `useCase(params)` for `useCase.execute(params)`. */
    suspend operator fun invoke(params: Params): Flow<ApiResult<Type>> = execute(params)
}
