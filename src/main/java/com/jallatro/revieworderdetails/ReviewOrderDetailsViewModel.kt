/*
 * Runs the order requests for the review screen and reports their outcome. The fragment calls
 * orderRequestAction with one of four actions, and each action starts a coroutine on
 * Dispatchers.IO that calls its use case. The private helpers at the bottom collect each use
 * case's flow of ApiResult values into events and a return value. Results leave through uiState, a
 * StateFlow holding the loading flag, and eventFlow, an unbuffered Channel. Only the fetch stores
 * its result, in orderDetails.
 */
package com.jallatro.revieworderdetails

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.order.CancelRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.CancelRegularOrderVerificationApiUseCase
import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase
import com.jallatro.domain.apiusecase.order.VerifyRegularOrderApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.order.RegularOrderDetailsApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.reviewdetails.onAction

@HiltViewModel
class ReviewOrderDetailsViewModel @Inject constructor(
    val fetchRegularOrderDetailsApiUseCase: FetchRegularOrderDetailsApiUseCase,
    val verifyRegularOrderApiUseCase: VerifyRegularOrderApiUseCase,
    val cancelRegularOrderVerificationApiUseCase: CancelRegularOrderVerificationApiUseCase,
    val cancelRegularOrderApiUseCase: CancelRegularOrderApiUseCase


) : BaseViewModel() {

    /**
     * Overwritten by every fetch, with null when no Success arrives.
     */
    var orderDetails: RegularOrderDetailsApiEntity ?= null
    /**
     * The lambda reads uiState and eventFlow, declared below it, only when invoked, so it must not
     * be called before construction finishes.
     */
    val orderRequestAction: (FetchOrderDetailsAction) -> Unit = { action ->
        when(action){
            is FetchOrderDetailsAction.FetchOrderDetails ->{
                // Each action gets its own coroutine in viewModelScope, cancelled when the view
                // model is cleared.
                viewModelScope.launch(Dispatchers.IO){
                    uiState.value = uiState.value.copy(true)
                    orderDetails = fetchRegularOrderDetailsApiUseCase.invoke(action.orderId)
                    // A null result skips this block, so loading is cleared only if the fetch's
                    // Error branch ran.
                    orderDetails?.let{order ->
                        if (!TextUtils.isEmpty(order.errorLog)) {
                            eventFlow.send(ReviewOrderResult.ShowMessage(order.errorLog!!))
                        }
                        else {
                            // This send suspends until the fragment takes it, so loading clears
                            // only afterwards.
                            eventFlow.send(ReviewOrderResult.ShowSuccessResult(order))
                        }

                        uiState.value = uiState.value.copy(false)

                        // Example: errorLog null and successMsg "Saved" send ShowSuccessResult,
                        // clear loading, then send ShowSuccessMsg("Saved"); errorLog "Not found"
                        // sends only ShowMessage.
                        if (TextUtils.isEmpty(order.errorLog)) {
                            if (!TextUtils.isEmpty(order.successMsg)) {
                                eventFlow.send(ReviewOrderResult.ShowSuccessMsg(order.successMsg!!))

                            }
                        }
                    }


                }
            }
            is FetchOrderDetailsAction.VerifyOrder ->{
                viewModelScope.launch(Dispatchers.IO){

                    // The three actions leave uiState and orderDetails unchanged.
                    val response = verifyRegularOrderApiUseCase.invoke(action.orderId)

                    // TextUtils.isEmpty is true for null or empty; error text wins, and nothing is
                    // sent when both texts are empty.
                    if (! TextUtils.isEmpty(response.errorLog)){
                        eventFlow.send(ReviewOrderResult.ShowMessage(response.errorLog!!))
                    }else{
                        if (!TextUtils.isEmpty(response.successMsg)){
                            eventFlow.send(ReviewOrderResult.ShowSuccessMsg(response.successMsg!!))
                        }
                    }

                }
            }
            is FetchOrderDetailsAction.CancelVerification ->{
                viewModelScope.launch(Dispatchers.IO){

                    val response = cancelRegularOrderVerificationApiUseCase.invoke(action.orderId)

                    if (! TextUtils.isEmpty(response.errorLog)){
                        eventFlow.send(ReviewOrderResult.ShowMessage(response.errorLog!!))
                    }else{
                        if (!TextUtils.isEmpty(response.successMsg)){
                            eventFlow.send(ReviewOrderResult.ShowSuccessMsg(response.successMsg!!))
                        }
                    }

                }
            }
            is FetchOrderDetailsAction.CancelOrder ->{
                viewModelScope.launch(Dispatchers.IO){

                    val response = cancelRegularOrderApiUseCase.invoke(action.orderId)

                    if (! TextUtils.isEmpty(response.errorLog)){
                        eventFlow.send(ReviewOrderResult.ShowMessage(response.errorLog!!))
                    }else{
                        if (!TextUtils.isEmpty(response.successMsg)){
                            eventFlow.send(ReviewOrderResult.ShowSuccessMsg(response.successMsg!!))
                        }
                    }

                }
            }
        }
    }
    /**
     * Channel() is a rendezvous channel: every send suspends until a receiver takes the element.
     */
    val eventFlow = Channel<ReviewOrderResult>()

    val uiState = MutableStateFlow(ReviewLoadingState(false))

    // The use cases answer by flow (Loading, then Success or Error). These wait for the answer and give
    // back what the calls above read; an error of the fetch shows on the screen (ShowError), a done action
    // leaves it (ActionDone).
    private suspend operator fun FetchRegularOrderDetailsApiUseCase.invoke(orderId: String): RegularOrderDetailsApiEntity? {
        // Collects the whole flow and keeps the last Success's data; an Error resets uiState and
        // sends ShowError.
        var order: RegularOrderDetailsApiEntity? = null
        execute(FetchRegularOrderDetailsApiUseCase.Params(orderId)).collect { result ->
            when (result) {
                is com.jallatro.domain.base.ApiResult.Success -> order = result.data
                is com.jallatro.domain.base.ApiResult.Error -> {
                    uiState.value = ReviewLoadingState(false)
                    eventFlow.send(ReviewOrderResult.ShowError(result.message))
                }
                else -> {}
            }
        }
        return order
    }

    /**
     * A Success sends ActionDone at once, during collection; an Error is kept and returned.
     */
    private suspend fun answer(flow: kotlinx.coroutines.flow.Flow<com.jallatro.domain.base.ApiResult<String>>): ReviewCallResult {
        // Replaced only by an Error; with several Errors, the last one wins.
        var call = ReviewCallResult(null, null)
        flow.collect { result ->
            when (result) {
                is com.jallatro.domain.base.ApiResult.Success -> eventFlow.send(ReviewOrderResult.ActionDone(result.data))
                is com.jallatro.domain.base.ApiResult.Error -> call = ReviewCallResult(result.message, null)
                else -> {}
            }
        }
        return call
    }

    /**
     * Each helper wraps orderId in its use case's Params and hands the flow to answer.
     */
    private suspend operator fun VerifyRegularOrderApiUseCase.invoke(orderId: String) =
        answer(execute(VerifyRegularOrderApiUseCase.Params(orderId)))

    private suspend operator fun CancelRegularOrderVerificationApiUseCase.invoke(orderId: String) =
        answer(execute(CancelRegularOrderVerificationApiUseCase.Params(orderId)))

    private suspend operator fun CancelRegularOrderApiUseCase.invoke(orderId: String) =
        answer(execute(CancelRegularOrderApiUseCase.Params(orderId)))

    /** The requests of app.reviewdetails (app.doctorprofile.FragmentEventDispatcher 13: reload the order). */
    val eventDispatcher: (Any) -> Unit = { action -> onAction(action as app.reviewdetails.ReviewOrderAction) }
}
