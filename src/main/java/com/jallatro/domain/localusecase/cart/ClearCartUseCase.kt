/*
 * Suspending use case that hands the customer id in Params to CartRepository.clearCart, waits for
 * that call to return and returns nothing itself.
 */
package com.jallatro.domain.localusecase.cart

import com.jallatro.domain.localusecase.RoomSuspendableUseCaseNonReturn
import com.jallatro.domain.repository.local.CartRepository

import javax.inject.Inject

class ClearCartUseCase @Inject constructor(private val repository: CartRepository) :
    RoomSuspendableUseCaseNonReturn<ClearCartUseCase.Params> {
    override suspend fun invoke(params: Params) {
        repository.clearCart(params.customerId)
    }

    data class Params(val customerId: String)
}
