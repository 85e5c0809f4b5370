/*
 * Returns CartRepository's Flow of cart items for one customer without suspending; collectors
 * receive each list the repository emits.
 */
package com.jallatro.domain.localusecase.cart


import com.jallatro.domain.localusecase.RoomCollectableUseCase
import com.jallatro.domain.repository.local.CartRepository
import com.jallatro.entity.room.CartItemRoomEntity

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchCartItemsUseCase @Inject constructor(private val repository: CartRepository) :
    RoomCollectableUseCase<FetchCartItemsUseCase.Params, List<CartItemRoomEntity>> {
    override fun invoke(params: Params): Flow<List<CartItemRoomEntity>> {
        // The whole Params object, not just customerId, goes to the repository.
        return repository.fetchCartItems(params)
    }

    data class Params(val customerId: String)
}
