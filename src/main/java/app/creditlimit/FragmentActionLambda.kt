/*
 * Click and dialog callback for the credit-limit request screen, chosen by action: 0 navigates up,
 * 1 and 2 ask to confirm a reject or a verify, 3 sends RejectEvent, and any other value sends
 * VerifyEvent to the view model. The two dialogs build new instances with action 3 and 4 as their
 * yes listener, so confirming feeds back into the event branches.
 */
package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment
import com.jallatro.creditlimitrequestdetails.R
import app.doctorprofile.FragmentWarmup
import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.AppUtils

class FragmentActionLambda(
    val fragment: CreditLimitRequestDetailsFragment,
    val action: Int
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> {
                AppUtils.findNavController(fragment).navigateUp()
                return
            }
            1 -> {
                DialogAndCursorUtils.showConfirmDialog(
                    context = fragment.requireActivity(),
                    title = fragment.getString(R.string.reject),
                    description = fragment.getString(R.string.are_you_sure_to_reject_the_request),
                    onYesListener = FragmentActionLambda(fragment, 3),
                    onNoListener = FragmentWarmup(26),
                )
                return
            }
            2 -> {
                DialogAndCursorUtils.showConfirmDialog(
                    context = fragment.requireActivity(),
                    title = fragment.getString(R.string.verify),
                    description = fragment.getString(R.string.strAreYouToVerifyCreditLimitRequest),
                    onYesListener = FragmentActionLambda(fragment, 4),
                    onNoListener = FragmentWarmup(25),
                )
                return
            }
            3 -> {
                // Both events carry the customerId from the fragment's navigation arguments.
                fragment.viewModel.onEvent.invoke(
                    RejectEvent(
                        customerId = fragment.navArgs.customerId
                    )
                )
                return
            }
            else -> {
                // Action 4 lands here, but so does any other unmatched value, such as 5.
                fragment.viewModel.onEvent.invoke(
                    VerifyEvent(
                        customerId = fragment.navArgs.customerId
                    )
                )
                return
            }
        }
    }
}
