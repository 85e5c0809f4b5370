/*
 * Collects the event flow through FlowUtils.collectWhenStarted for the given lifecycle owner,
 * sending each value to a DetailsEventCollector in its effect branch.
 */
package app.torvefen

import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment

internal suspend fun collectEventFlow(
    lifecycleOwner: LifecycleOwner,
    eventFlow: Flow<Any?>,
    fragment: TorveFenDetailsFragment,
) {
    FlowUtils.collectWhenStarted(lifecycleOwner) {
        eventFlow.collect(DetailsEventCollector(fragment, 0))
    }
}
