package com.jallatro.domain.localusecase

import app.flow.f_2

import com.jallatro.domain.base.BaseUseCase

interface RoomCollectableUseCase<in Params, out ReturnType> : BaseUseCase {
    /**
     * Not a suspend function; it returns an f_2 at once instead of ReturnType.
     */
    operator fun invoke(params: Params): f_2
}
