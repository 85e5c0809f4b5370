/*
 * Collects the result flow through FlowUtils.collectWhenStarted for the given lifecycle owner,
 * sending each value to a DetailsEventCollector in its state branch, branch 1.
 */
package app.torvefen

import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment

internal suspend fun collectResultFlow(
    lifecycleOwner: LifecycleOwner,
    resultFlow: Flow<Any?>,
    fragment: TorveFenDetailsFragment,
) {
    FlowUtils.collectWhenStarted(lifecycleOwner) {
        @Suppress("UNCHECKED_CAST")
        resultFlow.collect(DetailsEventCollector(fragment, 1))
    }
}
