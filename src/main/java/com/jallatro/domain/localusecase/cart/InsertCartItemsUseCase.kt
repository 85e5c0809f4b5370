/*
 * Saves a batch of cart items in one call to CartRepository.insertCartItems, suspending until it
 * returns.
 */
package com.jallatro.domain.localusecase.cart

import com.jallatro.domain.localusecase.RoomSuspendableUseCaseNonReturn
import com.jallatro.domain.repository.local.CartRepository
import com.jallatro.entity.room.CartItemRoomEntity

import javax.inject.Inject

class InsertCartItemsUseCase @Inject constructor(private val repository: CartRepository) :
    RoomSuspendableUseCaseNonReturn<InsertCartItemsUseCase.Params> {
    override suspend fun invoke(params: Params) {
        repository.insertCartItems(params.product)
    }

    /**
     * The list is passed on as is; an empty list still reaches the repository.
     */
    data class Params(val product: List<CartItemRoomEntity>)
}
