/*
 * Runs one fragment action picked by the index given at construction, so a single class can serve
 * several button and dialog callbacks. Index 0 leaves the screen, 1 dispatches the list action,
 * and 2 and 3 open confirmation dialogs. Those dialogs build new instances of this class as their
 * positive handlers. Index 4, or any index outside 0 to 3, submits the target.
 */
package app.listeners

import app.R
import app.doctorprofile.FragmentWarmup
import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.findNavController
import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase
import com.jallatro.salestarget.SalesTargetFragment

class SalesTargetFragmentCallback(
    private val fragment: SalesTargetFragment, private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> {
                // Pops the fragment's navigation back stack without dispatching anything to the
                // view model.
                fragment.findNavController().popBackStack()
            }

            1 -> {
                fragment.viewModel.dispatcher(SalesTargetListAction)
            }

            // Index 2 asks first and only submits, through index 4 (the else branch), on confirm.
            2 -> {
                DialogAndCursorUtils.showConfirmationDialog(fragment.requireActivity(),
                    title = fragment.getString(R.string.confirm),
                    message = fragment.getString(R.string.submission_confirmation_message),
                    onPositive = SalesTargetFragmentCallback(fragment, 4),
                    onNegative = FragmentWarmup(2)
                )
            }

            // On confirm this runs index 1, which dispatches SalesTargetListAction.
            3 -> {
                DialogAndCursorUtils.showConfirmationDialog(fragment.requireActivity(),
                    title = fragment.getString(R.string.confirm),
                    message = fragment.getString(R.string.are_you_want_to_clear_all_message),
                    onPositive = SalesTargetFragmentCallback(fragment, 1),
                    onNegative = FragmentWarmup(3)
                )
            }

            else -> {
                // The submit button's tag becomes the use-case parameter as a string; a null tag
                // sends an empty string instead.
                fragment.viewModel.dispatcher(
                    SubmitSalesTargetRequest(
                        SubmitSalesTargetApiUseCase.Params(
                            if (fragment.binding.submitButton.tag != null) fragment.binding.submitButton.tag.toString() else ""
                        )
                    )
                )
            }
        }
    }
}
