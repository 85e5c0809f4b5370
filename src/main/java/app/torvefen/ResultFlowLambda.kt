package app.torvefen

import app.flow.CollectableFlow
import app.flow.CollectorEmitter
import app.ui.lifecycle.FlowUtils
import app.lifecycle.LifecycleHost
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment

internal suspend fun collectResultFlow(
    lifecycleOwner: LifecycleHost,
    resultFlow: CollectorEmitter,
    fragment: TorveFenDetailsFragment,
) {
    // This uses the same lifecycle gate as the event flow, but branch 1 handles each item as a
    // UiState. The cast requires resultFlow to be a CollectableFlow.
    FlowUtils.collectWhenStarted(lifecycleOwner) {
        @Suppress("UNCHECKED_CAST")
        (resultFlow as CollectableFlow<Any?>).collect(DetailsEventCollector(fragment, 1))
    }
}
