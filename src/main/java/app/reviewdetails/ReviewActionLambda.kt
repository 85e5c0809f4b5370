/*
 * Turns each numbered action of the order review screen into a callback that takes no arguments,
 * and the kind given at construction picks one branch of invoke. Kinds 0, 2 and 3 show a
 * confirmation dialog and send cancel-verification, reject or verify to the fragment's view model
 * only when the user confirms. Kind 1, kind 6 and any other value send reject, verify or
 * cancel-verification at once. Every order action carries the order id from the fragment's
 * navigation arguments. Kind 4 opens a link built from the loaded order details, and kind 5 pops
 * the back stack.
 */
package app.reviewdetails

import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import app.ui.lifecycle.DialogAndCursorUtils
import com.jallatro.revieworderdetails.R
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment

/**
 * Consolidated click/callback lambdas from [ReviewOrderDetailsFragment].
 *
 * @param kind 0, 2, 3 = confirmation dialogs, 1, 6, else = order actions,
 *             4 = open the order details link, 5 = navigate back
 */
class ReviewActionLambda(private val fragment: ReviewOrderDetailsFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> {

                // Dismissing the dialog does nothing, so the action is sent only from onConfirmed.
                DialogAndCursorUtils.showConfirmDialog(
                    activity = fragment.requireActivity(),
                    title = fragment.getString(R.string.cancellation_confirmation_title),
                    message = fragment.getString(R.string.cancellation_verification_message),
                    onConfirmed = { fragment.viewModel.onAction(CancelVerificationOrderAction(fragment.navArgs.orderId)) },
                    onCancelled = {}
                )
            }

            // Kind 1 rejects the order without asking, unlike kind 2, which asks first.
            1 -> fragment.viewModel.onAction(RejectOrderAction(fragment.navArgs.orderId))
            2 -> {
                DialogAndCursorUtils.showConfirmDialog(
                    activity = fragment.requireActivity(),
                    title = fragment.getString(R.string.reject_confirmation_title),
                    message = fragment.getString(R.string.order_rejection_message),
                    onConfirmed = { fragment.viewModel.onAction(RejectOrderAction(fragment.navArgs.orderId)) },
                    onCancelled = {}
                )
            }
            3 -> {
                DialogAndCursorUtils.showConfirmDialog(
                    activity = fragment.requireActivity(),
                    title = fragment.getString(R.string.verification_confirmation_title),
                    message = fragment.getString(R.string.order_verification_message),
                    onConfirmed = { fragment.viewModel.onAction(VerifyOrderAction(fragment.navArgs.orderId)) },
                    onCancelled = {}
                )
            }
            4 -> {
                // If the order details have not loaded yet (null), nothing is opened.
                fragment.viewModel.orderDetails?.let { details ->
                    val cacheJson = FontUtils.base64Encode(fragment.gson.toJson(details))
                    IntentLauncher.openUri(
                        fragment,
                        Uri.parse(fragment.getString(R.string.interface_cache_url, cacheJson)),
                        null,
                        false
                    )
                }
            }

            // Kind 5 leaves the screen by popping the navigation back stack.
            5 -> fragment.findNavController().popBackStack()

            // Kind 6 and the fallback branch below send their action with no dialog, so any kind
            // not listed, including negative values, cancels the verification.
            6 -> fragment.viewModel.onAction(VerifyOrderAction(fragment.navArgs.orderId))
            else -> fragment.viewModel.onAction(CancelVerificationOrderAction(fragment.navArgs.orderId))
        }
    }
}
