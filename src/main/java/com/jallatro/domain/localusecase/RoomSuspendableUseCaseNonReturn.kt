/*
 * Suspending use case taking Params and returning Unit, so it acts only through side effects.
 */
package com.jallatro.domain.localusecase

import com.jallatro.domain.base.BaseUseCase

interface RoomSuspendableUseCaseNonReturn<in Params> : BaseUseCase {
    suspend operator fun invoke(params: Params)
}
