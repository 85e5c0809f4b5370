/*
 * A suspend function object that starts event collection for the fragment through
 * FlowUtils.collectWhenStarted, tied to the given lifecycle owner.
 */
package app.zenvotec

import kotlinx.coroutines.CoroutineScope as TaskScope
import app.flow.CollectorEmitter
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner
import com.jallatro.zenvotec.ZenvoTecListFragment

class FragmentEventLauncher(
    private val owner: LifecycleOwner?,
    private val eventSource: kotlinx.coroutines.flow.Flow<Any>,
    private val fragment: ZenvoTecListFragment
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // The owner must be non-null when this runs, because the !! throws otherwise.
        FlowUtils.collectWhenStarted(owner!!) { FragmentEventCollector(eventSource, fragment).invoke(this) }
    }
}
