package app.torvefen

import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import app.lifecycle.LifecycleHost
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment

internal suspend fun collectResultFlow(
    lifecycleOwner: LifecycleHost,
    resultFlow: Flow<Any?>,
    fragment: TorveFenDetailsFragment,
) {
    // This uses the same lifecycle gate as the event flow, but branch 1 handles each item as a
    // UiState. The cast requires resultFlow to be a CollectableFlow.
    FlowUtils.collectWhenStarted(lifecycleOwner) {
        @Suppress("UNCHECKED_CAST")
        resultFlow.collect(DetailsEventCollector(fragment, 1))
    }
}
