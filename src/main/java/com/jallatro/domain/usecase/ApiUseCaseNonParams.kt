package com.jallatro.domain.usecase

import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Use case with no input whose result comes back as a Flow rather than a plain value.
 */
interface ApiUseCaseNonParams<Type> : BaseUseCase {
    suspend fun execute(): Flow<ApiResult<Type>>
}
