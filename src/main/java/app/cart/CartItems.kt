/*
 * The cart-rows case of CartUiState, turned into the adapter's list by CartStateCollector.
 */
package app.cart

import com.jallatro.entity.room.CartItemRoomEntity

data class CartItems(
    val items: ArrayList<CartItemRoomEntity>
) : CartUiState
