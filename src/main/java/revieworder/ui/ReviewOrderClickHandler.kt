/*
 * Runs one of several fragment actions, chosen by the integer mode fixed at construction, so one
 * Function0 type can serve as different click listeners and dialog callbacks. Modes 0, 1, 5 and 6
 * send actions to the view model's pagingSource. Mode 2 clears the search field. Modes 3 and 4
 * show confirmation dialogs whose callbacks are new handlers. Mode 7 navigates back, and any other
 * value opens the filter dialog.
 */
package revieworder.ui

import app.drabevex.review.FragmentInitializer
import app.ui.lifecycle.hideKeyboard
import app.ui.lifecycle.DialogAndCursorUtils
import com.jallatro.revieworder.R
import com.jallatro.revieworder.ReviewOrderFragment

class ReviewOrderClickHandler(
    private val fragment: ReviewOrderFragment,
    private val mode: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.viewModel.pagingSource(ReviewOrderSearchAction)
            }
            1 -> {
                fragment.viewModel.pagingSource(ReviewOrderClearAction)
            }
            2 -> {
                // Empties the text before hiding the keyboard on that same field.
                fragment.binding.searchEt.setText("")
                (
                    fragment.binding
                        .searchEt
                ).hideKeyboard()
            }
            // The positive callback is a mode-1 handler, so ReviewOrderClearAction is sent only
            // after the user confirms the dialog.
            3 -> {
                fragment
                    .requireActivity()
                    .showConfirmDialog(
                        fragment.getString(R.string.title_clear),
                        fragment.getString(R.string.message_clear),
                        ReviewOrderClickHandler(fragment, 1),
                        FragmentInitializer(2),
                    )
            }
            // Confirming runs a mode-0 handler, which sends ReviewOrderSearchAction.
            4 -> {
                fragment
                    .requireActivity()
                    .showConfirmDialog(
                        fragment.getString(R.string.title_approve_all),
                        fragment.getString(R.string.message_approve_selected_order),
                        ReviewOrderClickHandler(fragment, 0),
                        FragmentInitializer(1),
                    )
            }
            5 -> {
                // The checkbox is read when the handler runs, so the action carries whatever state
                // the user just set.
                fragment.viewModel.pagingSource(
                    MarkAllAction(
                        fragment.binding.checkBox.isChecked,
                    ),
                )
            }
            6 -> {
                // The adapter flag and the checkbox are reset before the view model call, so the
                // UI already shows nothing selected.
                fragment.adapter.isAllSelected = false
                fragment.binding.checkBox.isChecked = false
                fragment.viewModel.pagingSource(
                    MarkAllAction(
                        false,
                    ),
                )
            }
            7 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                // The filter dialog gets the view model's filterArguments and pendingItems, plus a
                // mode-0 callback function, under the tag shown.
                ReviewOrderFilterFragment(
                    fragment.viewModel.filterArguments,
                    fragment.viewModel.pendingItems,
                    ReviewOrderCallbackFunction(fragment, 0),
                ).showDialog(fragment.childFragmentManager, "ReviewOrderFragment")
            }
        }
    }
}
