package app.zenvotec

import app.coroutines.TaskScope
import app.flow.CollectorEmitter
import app.flow.Flow
import com.jallatro.zenvotec.ZenvoTecListFragment

class FragmentEventCollector(
    private val eventSource: CollectorEmitter<Any?>,
    private val fragment: ZenvoTecListFragment
) {
    /**
     * The cast throws ClassCastException unless eventSource is also a Flow; events use mode 1.
     */
    suspend fun invoke(scope: TaskScope) {
        (eventSource as Flow<Any?>).collect(ZenvoTecStateCollector(fragment, 1))
    }
}
