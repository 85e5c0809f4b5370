/*
 * Contract for a suspending use case that maps one input straight to a result.
 */
package com.jallatro.domain.usecase

import com.jallatro.domain.base.BaseUseCase

interface CoroutineBaseUseCase<Params, Type> : BaseUseCase {
    suspend fun execute(params: Params): Type
}
