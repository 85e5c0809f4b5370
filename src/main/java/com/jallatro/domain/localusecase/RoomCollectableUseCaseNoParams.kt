/*
 * Parameterless use case contract whose invoke returns a Flow rather than suspending.
 */
package com.jallatro.domain.localusecase


import com.jallatro.domain.base.BaseUseCase
import kotlinx.coroutines.flow.Flow

interface RoomCollectableUseCaseNoParams<out ReturnType> : BaseUseCase {
    operator fun invoke(): Flow<ReturnType>
}
