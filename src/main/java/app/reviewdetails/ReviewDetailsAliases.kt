/*
 * Adapts the review order details helpers' names onto the fragment and view model that own the
 * real members. Aliases and extension properties only rename. onAction translates the helpers'
 * action objects into FetchOrderDetailsAction commands and passes them to orderRequestAction.
 * ItemBindingAdapter lets a list adapter be written against one binding type. It creates a
 * BindingViewHolder from createBinding, and on bind casts the holder's binding back to that type.
 */
package app.reviewdetails

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.recycler.base.BindingViewHolder
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.state.Holder
import com.elvovel.textview.TextViewRegular
import com.jallatro.revieworderdetails.FetchOrderDetailsAction
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel
import types.ShapeType

// The review order details: the names the helpers of this package use that stand nowhere else.

/** What the details screen shows (ApiError, ApiSuccess, ReviewLoadingState). */
interface ReviewOrderResult

/** What the details screen asks (FetchOrderDetails, VerifyOrder, RejectOrder, CancelVerificationOrder). */
interface ReviewOrderAction

/** One-off events of the details screen. */
interface ReviewOrderEvent

/** The events after an action (ShowToast, ActionsSuccess). */
interface ReviewActionState : ReviewOrderEvent

/**
 * Each alias is the very same type as its target, so is-checks and when branches match under
 * either name.
 */
typealias ShowToastEvent = ShowToast
typealias CancelVerificationOrderAction = CancelVerificationOrder
typealias RejectOrderAction = RejectOrder
typealias VerifyOrderAction = VerifyOrder

/** The order id the screen was opened with. */
val ReviewOrderDetailsFragment.navArgs: ReviewOrderDetailsFragmentArgs
    get() = ReviewOrderDetailsFragmentArgs.fromBundle(requireArguments())

/** The error/loading panel over the details. */
val ReviewOrderDetailsFragment.errorHandler: Holder get() = Holder(binding.errorUi, binding.scrollView)

/** The prefs helper (the signed-in user's id decides who may cancel a verification). */
val ReviewOrderDetailsFragment.sharedPrefHelper get() = orderFlowHelper

/** The helpers' actions as the view model's own. */
fun ReviewOrderDetailsViewModel.onAction(action: ReviewOrderAction) = orderRequestAction.invoke(
    when (action) {
        is VerifyOrder -> FetchOrderDetailsAction.VerifyOrder(action.orderId)
        is RejectOrder -> FetchOrderDetailsAction.CancelOrder(action.orderId)
        is CancelVerificationOrder -> FetchOrderDetailsAction.CancelVerification(action.orderId)
        else -> FetchOrderDetailsAction.FetchOrderDetails((action as FetchOrderDetails).orderId)
    }
)

/**
 * These getters re-read the view model's use case properties on each access and add no state of
 * their own.
 */
val ReviewOrderDetailsViewModel.fetchOrderDetailsUseCase get() = fetchRegularOrderDetailsApiUseCase
val ReviewOrderDetailsViewModel.verifyOrderUseCase get() = verifyRegularOrderApiUseCase
val ReviewOrderDetailsViewModel.cancelVerificationUseCase get() = cancelRegularOrderVerificationApiUseCase
val ReviewOrderDetailsViewModel.cancelOrderUseCase get() = cancelRegularOrderApiUseCase

/** The confirm dialog under the parameter names ReviewActionLambda passes. */
fun DialogAndCursorUtils.Companion.showConfirmDialog(
    activity: Activity,
    title: String,
    message: String,
    onConfirmed: () -> Unit,
    onCancelled: () -> Unit,
) = DialogAndCursorUtils.showConfirmationDialog(activity, title, message, onConfirmed, onCancelled)

/** A status chip's colour and shape (TextViewRegular.configure). */
fun TextViewRegular.d(color: Int, shape: ShapeType, radius: Float) = configure(color, shape, radius)

/** The typed binding adapter OrderItemsAdapter is written against (item type first). */
abstract class ItemBindingAdapter<T : Any, B : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(callback) {
    // Called from onBindViewHolder with the holder's binding already cast to B and the item at
    // position pos.
    abstract fun bind(binding: B, item: T, pos: Int)
    // Must return a binding for a row of parent; the adapter wraps it in a BindingViewHolder.
    abstract fun createBinding(parent: ViewGroup): B

    // viewType is ignored, so every row uses the single binding type that createBinding returns.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(createBinding(parent))

    // The unchecked cast holds because every holder comes from onCreateViewHolder above. getItem
    // reads the adapter's current list, so position 3 yields its fourth item.
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bind((holder as BindingViewHolder).binding as B, getItem(position), position)
}

/** The dispatcher's names for the details request and the screen's navigation argument (app.doctorprofile.FragmentEventDispatcher 13). */
typealias FetchOrderDetailsAction = FetchOrderDetails
typealias ReviewOrderDetailsArgs = ReviewOrderDetailsFragmentArgs
