/*
 * Contract for a suspending use case that returns a result and takes no input.
 */
package com.jallatro.domain.usecase

import com.jallatro.domain.base.BaseUseCase

interface RoomUseCaseNonParams<Type> : BaseUseCase {
    suspend fun execute(): Type
}
