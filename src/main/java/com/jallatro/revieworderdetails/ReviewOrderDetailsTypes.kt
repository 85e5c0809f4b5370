/*
 * Names the events and requests of the review order details screen and shows the view model's
 * events on the fragment. render handles three events. A loaded order and a load error both go to
 * ReviewStateHandler. A finished action shows its message and leaves the screen. All other events
 * are ignored here. The aliases and the Directions object let the screen's code name shared
 * classes and the update navigation without qualifying them.
 */
package com.jallatro.revieworderdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import app.reviewdetails.ApiError
import app.reviewdetails.ApiSuccess
import app.reviewdetails.ReviewStateHandler
import app.reviewdetails.errorHandler
import com.jallatro.entity.order.RegularOrderDetailsApiEntity

// The review order details: the types its fragment and view model name, and how the fragment shows the
// view model's events (the details by app.reviewdetails.ReviewStateHandler).

/** The view model's events to the fragment. */
interface ReviewOrderResult : app.reviewdetails.ReviewOrderResult {
    data class ShowMessage(val message: String) : ReviewOrderResult
    data class ShowSuccessResult(val order: RegularOrderDetailsApiEntity) : ReviewOrderResult
    data class ShowSuccessMsg(val msg: String) : ReviewOrderResult
    data class ShowToastMsg(val msg: String) : ReviewOrderResult
    /** The order could not be loaded. */
    data class ShowError(val message: String) : ReviewOrderResult
    /** Verified, rejected or verification cancelled: the server's message. */
    data class ActionDone(val message: String) : ReviewOrderResult
}

/** The fragment's requests. */
sealed interface FetchOrderDetailsAction {
    data class FetchOrderDetails(val orderId: String) : FetchOrderDetailsAction
    data class VerifyOrder(val orderId: String) : FetchOrderDetailsAction
    data class CancelVerification(val orderId: String) : FetchOrderDetailsAction
    data class CancelOrder(val orderId: String) : FetchOrderDetailsAction
}

typealias ReviewLoadingState = app.reviewdetails.ReviewLoadingState
typealias ReviewOrderDetailsArgs = app.reviewdetails.ReviewOrderDetailsFragmentArgs
typealias OrderProductAdapter = app.reviewdetails.OrderItemsAdapter

/**
 * Builds a fresh state from the loading flag alone.
 */
fun ReviewLoadingState.copy(isLoading: Boolean) = ReviewLoadingState(isLoading)

/** What an action call answered: an error to show, or a success message. */
class ReviewCallResult(val errorLog: String?, val successMsg: String?)

/** A loaded order carries neither (errors come as ReviewOrderResult.ShowError). */
val RegularOrderDetailsApiEntity.errorLog: String? get() = null
/**
 * Always null, like errorLog.
 */
val RegularOrderDetailsApiEntity.successMsg: String? get() = null

/** "Update": the order (Gson JSON) to the order update screen. */
object ReviewOrderDetailsFragmentDirections {
    /**
     * Each call builds a new Bundle holding the order text under the key "order".
     */
    fun toAddOrReturnNav(orderData: String): NavDirections = object : NavDirections {
        override val actionId: Int = com.mononsoft.jerp.R.id.updateOrderFragment
        override val arguments: Bundle = Bundle().apply { putString("order", orderData) }
    }
}

/** The events the fragment's own branches leave: the loaded order, an error, a done action. */
suspend fun ReviewOrderDetailsFragment.render(effect: ReviewOrderResult) {
    // ReviewStateHandler is created in mode 1 for both the loaded order and its error.
    when (effect) {
        is ReviewOrderResult.ShowSuccessResult -> {
            // The loading panel is hidden before the order is handed over; for an error, the panel
            // is left to the handler.
            errorHandler.showLoading(false)
            ReviewStateHandler(this, 1).emit(ApiSuccess(effect.order))
        }
        is ReviewOrderResult.ShowError ->
            ReviewStateHandler(this, 1).emit(ApiError(effect.message))
        is ReviewOrderResult.ActionDone -> {
            // The review list reloads when it shows again.
            AppConstants.isInitialized = true
            // The flag is set first, and the toast shows before the screen is popped.
            showToast(effect.message)
            // Leaves the details after any finished action, whether verify, reject or cancel.
            findNavController().popBackStack()
        }
        else -> {}
    }
}
