/*
 * Suspending use case taking Params and returning one ReturnType per call.
 */
package com.jallatro.domain.localusecase

import com.jallatro.domain.base.BaseUseCase

interface RoomSuspendableUseCase<in Params, out ReturnType> : BaseUseCase {
    suspend operator fun invoke(params: Params): ReturnType
}
