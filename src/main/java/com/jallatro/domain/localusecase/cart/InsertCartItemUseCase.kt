/*
 * Saves one cart item by handing the CartItemRoomEntity in Params to
 * CartRepository.insertCartItem, suspending until that call returns.
 */
package com.jallatro.domain.localusecase.cart

import com.jallatro.domain.localusecase.RoomSuspendableUseCaseNonReturn
import com.jallatro.domain.repository.local.CartRepository
import com.jallatro.entity.room.CartItemRoomEntity

import javax.inject.Inject

class InsertCartItemUseCase @Inject constructor(private val repository: CartRepository) :
    RoomSuspendableUseCaseNonReturn<InsertCartItemUseCase.Params> {

    /**
     * The operator modifier repeats the interface's; overrides inherit it either way.
     */
    override suspend operator fun invoke(params: Params) {
        repository.insertCartItem(params.product)
    }

    data class Params(val product: CartItemRoomEntity)
}
