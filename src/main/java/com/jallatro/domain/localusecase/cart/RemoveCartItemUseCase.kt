/*
 * Removes one product from a customer's cart by passing both ids to CartRepository.removeCartItem.
 */
package com.jallatro.domain.localusecase.cart

import com.jallatro.domain.localusecase.RoomSuspendableUseCaseNonReturn
import com.jallatro.domain.repository.local.CartRepository

import javax.inject.Inject

class RemoveCartItemUseCase @Inject constructor(private val repository: CartRepository) :
    RoomSuspendableUseCaseNonReturn<RemoveCartItemUseCase.Params> {
    override suspend fun invoke(params: Params) {
        repository.removeCartItem(params)
    }

    /**
     * The repository receives this whole object rather than two separate ids.
     */
    data class Params(val customerId: String, val productId: String)
}
