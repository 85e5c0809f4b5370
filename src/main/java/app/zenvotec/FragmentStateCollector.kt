package app.zenvotec

import kotlinx.coroutines.CoroutineScope as TaskScope
import com.jallatro.zenvotec.ZenvoTecListFragment

class FragmentStateCollector(
    private val source: kotlinx.coroutines.flow.Flow<Any>,
    private val fragment: ZenvoTecListFragment
) {
    suspend fun invoke(scope: TaskScope) {
        // The same collector class handles both streams; 1 (states) here and 0 in FragmentEventCollector
        // tell them apart.
        source.collect(ZenvoTecStateCollector(fragment, 1))
    }
}
