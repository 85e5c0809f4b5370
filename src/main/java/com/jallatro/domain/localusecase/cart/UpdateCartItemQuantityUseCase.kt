/*
 * Cart use case backed by Room storage. invoke forwards the CartItemRoomEntity from its Params to
 * CartRepository.insertCartItem and returns what that call returns.
 */
package com.jallatro.domain.localusecase.cart

import com.jallatro.domain.localusecase.RoomSuspendableUseCaseNonReturn
import com.jallatro.domain.repository.local.CartRepository
import com.jallatro.entity.room.CartItemRoomEntity
import javax.inject.Inject

class UpdateCartItemQuantityUseCase @Inject constructor(
    private val repository: CartRepository
) : RoomSuspendableUseCaseNonReturn<UpdateCartItemQuantityUseCase.Params> {

    override suspend operator fun invoke(params: Params) =
        repository.insertCartItem(params.product)

    /**
     * Both fields are non-null, and product is the row that invoke hands to the repository.
     */
    data class Params(val product: CartItemRoomEntity, val customerId: String)
}
