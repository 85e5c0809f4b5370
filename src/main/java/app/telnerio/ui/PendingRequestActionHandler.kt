/*
 * Runs one of three fragment actions chosen by the api code: 0 asks for confirmation, 1 navigates
 * back, and any other value refreshes the view model with DataVerify.
 */
package app.telnerio.ui

import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.AppUtils
import com.jallatro.telnerio.DataVerify
import com.jallatro.telnerio.TelneRioFragment

internal class PendingRequestActionHandler(
    private val receiver: TelneRioFragment,
    private val api: Int,
) : () -> Unit {
    override fun invoke() {
        when (api) {
            0 -> {
                // The confirm action is a handler with code 2, so confirming lands in the else
                // branch; the empty cancel action does nothing.
                DialogAndCursorUtils.showConfirmDialog(
                    receiver.requireActivity(),
                    receiver.getString(R.string.collection),
                    receiver.getString(R.string.delete_user_msg),
                    PendingRequestActionHandler(receiver, 2),
                    {}
                )
            }

            1 -> {
                val navController = AppUtils.findNavController(receiver)
                navController.popBackStack()
            }

            else -> {
                receiver.viewModel.refreshCallback(DataVerify)
            }
        }
    }
}
