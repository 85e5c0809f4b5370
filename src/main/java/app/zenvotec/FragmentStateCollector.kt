package app.zenvotec

import app.coroutines.TaskScope
import app.flow.ChannelFlowCollector
import com.jallatro.zenvotec.ZenvoTecListFragment

class FragmentStateCollector(
    private val source: ChannelFlowCollector<Any?>,
    private val fragment: ZenvoTecListFragment
) {
    suspend fun invoke(scope: TaskScope) {
        // The same collector class handles both streams; 0 here and 1 in FragmentEventCollector
        // tell them apart.
        source.collect(ZenvoTecStateCollector(fragment, 0))
    }
}
