package com.jallatro.domain.usecase

import app.flow.Collector
import com.jallatro.domain.base.BaseUseCase

/**
 * Use case with no input whose result comes back as a Collector rather than a plain value.
 */
interface ApiUseCaseNonParams<Type> : BaseUseCase {
    suspend fun execute(): Collector<*>
}
