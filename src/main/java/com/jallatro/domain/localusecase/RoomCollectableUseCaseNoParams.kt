package com.jallatro.domain.localusecase

import kotlinx.coroutines.flow.Flow

import com.jallatro.domain.base.BaseUseCase

interface RoomCollectableUseCaseNoParams<out ReturnType> : BaseUseCase {
    /**
     * Same as RoomCollectableUseCase but takes no input; invoke does not suspend.
     */
    operator fun invoke(): Flow<ReturnType>
}
