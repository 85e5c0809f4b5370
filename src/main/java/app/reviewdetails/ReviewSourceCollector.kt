/*
 * Starts collecting the given flow into the fragment's order-event handler whenever the lifecycle
 * owner is started, through FlowUtils.
 */
package app.reviewdetails

import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment
import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner

suspend fun ReviewOrderDetailsFragment.ReviewSourceCollector(
    lifecycleOwner: LifecycleOwner?,
    flow: Flow<Any?>
) {
    // A null lifecycle owner throws here before anything is collected.
    FlowUtils.collectWhenStarted(lifecycleOwner!!) { ReviewStateCollector(flow, this@ReviewSourceCollector) }
}
