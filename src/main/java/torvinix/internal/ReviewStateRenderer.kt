/*
 * Maps each value of the pending-return review's state onto the screen. A loading state toggles
 * the panel, a success fills the list, an error shows the panel with a retry, and the back event
 * leaves the screen.
 */
package torvinix.internal

import androidx.navigation.fragment.findNavController
import app.ui.state.Holder
import com.jallatro.torvinix.ReviewProductReturnsFragment

/** Shows the pending returns' states (uiState of TorviNixViewModel, filled by ReviewStateCollector). */
object ReviewStateRenderer {
    /**
     * when has no else branch, so any other ReviewReturnsResult is ignored.
     */
    fun render(fragment: ReviewProductReturnsFragment, state: ReviewReturnsResult) {
        when (state) {
            is ReviewLoadingState -> fragment.stateView.showLoading(state.isLoading)
            is ApiSuccess -> {
                // The panel switches to its content before the new list is handed to the adapter.
                fragment.stateView.showContent(true)
                fragment.adapter.submitList(state.pendingReturns)
            }
            // The panel's retry fetches again for the stored role.
            is ApiError -> Holder.showError(fragment.stateView, state.message, RoleClickHandler(fragment))
            // No pending returns left: back to the screen before.
            NavigateBackEvent -> fragment.findNavController().navigateUp()
        }
    }
}
