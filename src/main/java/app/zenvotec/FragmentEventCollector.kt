/*
 * Collects an event flow into a ZenvoTecStateCollector for the list fragment, suspending until
 * that flow completes or the coroutine is cancelled.
 */
package app.zenvotec

import kotlinx.coroutines.CoroutineScope as TaskScope
import app.flow.CollectorEmitter
import app.flow.Flow
import com.jallatro.zenvotec.ZenvoTecListFragment

class FragmentEventCollector(
    private val eventSource: kotlinx.coroutines.flow.Flow<Any>,
    private val fragment: ZenvoTecListFragment
) {
    /**
     * Events use mode 0 (ScreenEvent).
     */
    suspend fun invoke(scope: TaskScope) {
        eventSource.collect(ZenvoTecStateCollector(fragment, 0))
    }
}
