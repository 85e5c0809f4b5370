/*
 * Collects the source flow into an AdvisorEventCollector for the fragment while the lifecycle
 * owner is at least STARTED, restarting collection whenever it returns to STARTED.
 */
package app.quatenex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import androidx.lifecycle.LifecycleOwner

class AdvisorListObserver(
    private val dataFlow: LifecycleOwner,
    private val sourceFlow: Flow<Any>,
    private val fragment: ZenvoTecAdvisorListFragment
) {
    suspend fun observe() {
        dataFlow.repeatOnLifecycle(Lifecycle.State.STARTED) {
            sourceFlow.collect(AdvisorEventCollector(fragment, 1))
        }
    }
}
