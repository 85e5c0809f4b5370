package com.jallatro.domain.localusecase

import app.flow.f_2

import com.jallatro.domain.base.BaseUseCase

interface RoomCollectableUseCaseNoParams<out ReturnType> : BaseUseCase {
    /**
     * Same as RoomCollectableUseCase but takes no input; invoke does not suspend.
     */
    operator fun invoke(): f_2
}
