/*
 * Collects the event flow only while the lifecycle is at least STARTED, restarting collection each
 * time it gets back there, and suspends until the lifecycle is destroyed.
 */
package app.quatenex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner as ScreenLifecycle

suspend fun AdvisorListLifecycleCollector(lifecycle: ScreenLifecycle, events: Flow<Any>, fragment: ZenvoTecAdvisorListFragment){
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect(AdvisorEventCollector(fragment,0))
    }
}
