package com.jallatro.domain.localusecase

import kotlinx.coroutines.flow.Flow

import com.jallatro.domain.base.BaseUseCase

interface RoomCollectableUseCase<in Params, out ReturnType> : BaseUseCase {
    /**
     * Not a suspend function; it returns a Flow at once instead of ReturnType.
     */
    operator fun invoke(params: Params): Flow<ReturnType>
}
