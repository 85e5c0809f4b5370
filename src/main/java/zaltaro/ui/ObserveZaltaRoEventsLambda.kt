/*
 * Renders each ZaltaRoState from a StateFlow onto the fragment while its lifecycle is at least
 * STARTED. Loading toggles the loading indicator. Empty and error states show a message through
 * errorHandler with a ZaltaRoFragmentCallback and clear the day counts. A loaded state fills the
 * day adapter and decides which action views are visible. Because source is a StateFlow,
 * restarting collection after a stop redraws the latest state at once.
 */
package zaltaro.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.constants.AppConstants
import com.jallatro.zaltaro.ZaltaRoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.LifecycleOwner

class ObserveZaltaRoEventsLambda(
    val state: LifecycleOwner?,
    val source: StateFlow<ZaltaRoState>,
    val fragment: ZaltaRoFragment,
) {

    /**
     * The lifecycle owner must be non-null. repeatOnLifecycle cancels the collection when the
     * lifecycle drops below STARTED and starts it again on return.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collects the UI states bound to the given lifecycle
        state!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.collect { state ->
                when (state) {
                    is Loading -> fragment.errorHandler.showLoading(state.loading)
                    // With no plan, only the create action is shown. The callback gets 1 here,
                    // where the API error path passes 0.
                    EmptyState -> {
                        fragment.requireBinding().actionRow.trackZaltaRoTv.visibility =
                            View.GONE
                        fragment.binding.actionRow.createZaltaRoTv.visibility =
                            View.VISIBLE
                        fragment.errorHandler.showError(
                            fragment.getString(R.string.no_tour_plan_message),
                            ZaltaRoFragmentCallback(fragment, 1)
                        )
                        fragment.updateDayCounts(emptyList())
                    }
                    is ApiErrorState -> {
                        fragment.errorHandler.showError(
                            state.message,
                            ZaltaRoFragmentCallback(fragment, 0)
                        )
                        fragment.updateDayCounts(emptyList())
                    }
                    is ZaltaRoLoadedState -> {
                        AppConstants.isInitialized = false

                        fragment.tourDayAdapter.submitList(state.drabeVex.mtpDay)
                        // Rebinds every row from 0 to itemCount, so rows that the list diff treats
                        // as unchanged are still redrawn.
                        fragment.tourDayAdapter.notifyItemRangeChanged(
                            0,
                            fragment.tourDayAdapter.itemCount
                        )

                        val plan = state.drabeVex
                        val planActionsRoot = fragment.binding.actionRow
                        planActionsRoot.createZaltaRoTv.visibility = View.GONE

                        planActionsRoot.trackZaltaRoTv.visibility =
                            if (plan.submissionDate.isNotEmpty()) View.VISIBLE else View.GONE

                        fragment.updateDayCounts(plan.mtpDay)

                        // Submit is shown only when there are no inactive days and neither a
                        // submission date nor a verify date is set. For example, an
                        // inactiveDayCount of 2 hides it.
                        fragment.binding.submitBtn.visibility =
                            if (plan.inactiveDayCount == 0 && plan.submissionDate.isNullOrEmpty() && plan.verifyDate.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

}
