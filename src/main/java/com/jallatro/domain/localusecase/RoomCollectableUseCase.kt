package com.jallatro.domain.localusecase


import com.jallatro.domain.base.BaseUseCase
import kotlinx.coroutines.flow.Flow

interface RoomCollectableUseCase<in Params, out ReturnType> : BaseUseCase {
    /**
     * Not a suspend function; it returns a Flow at once instead of ReturnType.
     */
    operator fun invoke(params: Params): Flow<ReturnType>
}
