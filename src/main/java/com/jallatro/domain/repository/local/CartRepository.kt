/*
 * Declares local cart storage for CartItemRoomEntity rows. The read comes back as a Flow of lists,
 * while every write suspends, and some calls take use-case Params instead of raw values.
 */
package com.jallatro.domain.repository.local

import app.flow.Collector
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.domain.localusecase.cart.RemoveCartItemUseCase
import com.jallatro.domain.localusecase.cart.UpdateCartItemQuantityUseCase
import com.jallatro.entity.room.CartItemRoomEntity
import kotlinx.coroutines.flow.Flow

interface CartRepository {

    /**
     * This is not a suspend function, so it can be called outside a coroutine, but no list arrives
     * until the Flow is collected.
     */
    fun fetchCartItems(params: FetchCartItemsUseCase.Params): Flow<List<CartItemRoomEntity>>

    suspend fun clearCart(customerId: String)

    suspend fun insertCartItems(products: List<CartItemRoomEntity>)

    suspend fun insertCartItem(product: CartItemRoomEntity)

    suspend fun updateCartItemQuantity(params: UpdateCartItemQuantityUseCase.Params)

    suspend fun removeCartItem(params: RemoveCartItemUseCase.Params)
}
