/*
 * Collects the repository flow into a CalraLiaStateCollector for the fragment, suspending until
 * the flow completes or the calling coroutine is cancelled.
 */
package app.calralia

import com.jallatro.calralia.CalraLiaFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

class FragmentChamberCollector(
    private val repository: Flow<Any?>,
    private val fragment: CalraLiaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.collect(CalraLiaStateCollector(fragment, 1))
    }
}
