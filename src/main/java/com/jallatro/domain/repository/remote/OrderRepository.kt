/*
 * Declares the contract for regular-order calls. Every method but fetchOrderSpecialDiscount takes
 * the nested Params of one class from the order package, and every method hands back a Flow of
 * Any?, so collectors must check or cast each item and allow null. Single and multiple
 * verification, rejection of several orders, and cancellation of an order or of its verification
 * are separate methods with separate Params types. The reads cover history, details, and pending
 * orders seen either for review or for a customer.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.order.CancelRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.CancelRegularOrderVerificationApiUseCase
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForCustomerApiUseCase
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForReviewApiUseCase
import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase
import com.jallatro.domain.apiusecase.order.FetchRegularOrderHistory
import com.jallatro.domain.apiusecase.order.PlaceRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.RejectMultipleRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.VerifyMultipleRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.VerifyRegularOrderApiUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Remote regular-order operations. Each suspends and returns a Flow, so calls need a
 * coroutine.
 */
interface OrderRepository {

    suspend fun cancelRegularOrderVerification(params: CancelRegularOrderVerificationApiUseCase.Params): Flow<Any?>
    suspend fun rejectMultipleRegularOrder(params: RejectMultipleRegularOrderApiUseCase.Params): Flow<Any?>
    suspend fun verifyMultipleRegularOrder(params: VerifyMultipleRegularOrderApiUseCase.Params): Flow<Any?>
    suspend fun verifyRegularOrder(params: VerifyRegularOrderApiUseCase.Params): Flow<Any?>
    suspend fun updateRegularOrder(params: UpdateRegularOrderApiUseCase.Params): Flow<Any?>
    /**
     * cancelRegularOrder and cancelRegularOrderVerification take different Params types, so
     * cancelling an order and cancelling its verification cannot share a payload.
     */
    suspend fun cancelRegularOrder(params: CancelRegularOrderApiUseCase.Params): Flow<Any?>
    suspend fun placeRegularOrder(params: PlaceRegularOrderApiUseCase.Params): Flow<Any?>
    suspend fun fetchRegularOrderHistory(params: FetchRegularOrderHistory.Params): Flow<Any?>
    suspend fun fetchRegularOrderDetails(params: FetchRegularOrderDetailsApiUseCase.Params): Flow<Any?>
    suspend fun fetchPendingRegularOrderForReview(params: FetchPendingRegularOrderForReviewApiUseCase.Params): Flow<Any?>
    suspend fun fetchPendingRegularOrderForCustomer(params: FetchPendingRegularOrderForCustomerApiUseCase.Params): Flow<Any?>
    /**
     * This is the only method here without a Params object. It takes the order amount as a String
     * rather than a number, so the formatting and parsing of the amount are outside this
     * signature.
     */
    suspend fun fetchOrderSpecialDiscount(orderAmount: String): Flow<Any?>

}
