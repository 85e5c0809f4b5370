/*
 * Suspending use case with no input that returns one ReturnType per call.
 */
package com.jallatro.domain.localusecase

import com.jallatro.domain.base.BaseUseCase

interface RoomSuspendableUseCaseNonParams<out ReturnType> : BaseUseCase {
    suspend operator fun invoke(): ReturnType
}
