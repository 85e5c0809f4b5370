/*
 * Passes the lifecycle to FlowUtils.collectWhenStarted and, inside its block, runs a
 * ReviewOrderInitCollector over the state flow with the fragment as the target.
 */
package app.reviewdetails

import kotlinx.coroutines.flow.Flow as EventFlow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner as ViewLifecycle
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment
import kotlinx.coroutines.CoroutineScope

class ReviewStateObserver(
    private val lifecycle: ViewLifecycle?,
    private val source: EventFlow<ReviewActionState>,
    private val eventRouter: ReviewOrderDetailsFragment,
) {
    suspend operator fun CoroutineScope.invoke() {
        // The lifecycle parameter is nullable but is asserted non-null here, so passing null
        // throws NullPointerException when invoke runs.
        FlowUtils.collectWhenStarted(lifecycle!!) {
            ReviewOrderInitCollector(source, eventRouter).run { invoke() }
        }
    }
}
