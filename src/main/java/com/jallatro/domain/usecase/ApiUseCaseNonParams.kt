package com.jallatro.domain.usecase

import app.flow.Collector
import com.jallatro.domain.base.BaseUseCase
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Use case with no input whose result comes back as a Flow rather than a plain value.
 */
interface ApiUseCaseNonParams<Type> : BaseUseCase {
    suspend fun execute(): Flow<ApiResult<Type>>

    /** Lets callers write `useCase()` for `useCase.execute()`. */
    suspend operator fun invoke(): Flow<ApiResult<Type>> = execute()
}
