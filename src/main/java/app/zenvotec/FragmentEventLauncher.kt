package app.zenvotec

import app.coroutines.TaskScope
import app.flow.CollectorEmitter
import app.ui.lifecycle.FlowUtils
import app.lifecycle.LifecycleHost
import com.jallatro.zenvotec.ZenvoTecListFragment

class FragmentEventLauncher(
    private val owner: LifecycleHost?,
    private val eventSource: CollectorEmitter<Any?>,
    private val fragment: ZenvoTecListFragment
) {
    suspend fun launch(scope: TaskScope) {
        // owner!! throws when owner is null; event collection then never starts inside
        // runInLifecycle.
        FlowUtils.collectWhenStarted(owner!!) { FragmentEventCollector(eventSource, fragment).invoke(this) }
    }
}
