/*
 * The state-flow counterpart of FragmentEventLauncher: invoking it hands
 * FlowUtils.collectWhenStarted the owner and a block that collects the flow through
 * FragmentStateCollector.
 */
package app.zenvotec

import kotlinx.coroutines.CoroutineScope as TaskScope
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner
import com.jallatro.zenvotec.ZenvoTecListFragment

class FragmentStateLauncher(
    private val owner: LifecycleOwner?,
    private val flow: kotlinx.coroutines.flow.Flow<Any>,
    private val fragment: ZenvoTecListFragment
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // A null owner throws at the !! before anything is collected.
        FlowUtils.collectWhenStarted(owner!!) { FragmentStateCollector(flow, fragment).invoke(this) }
    }
}
