/*
 * Collects the given flow into a SydaNorResultCollector built for fragment with index 5; collect
 * suspends until the flow completes or is cancelled.
 */
package app.sydanor

import app.sydanor.SydaNorResultCollector as UiEventCollector
import kotlinx.coroutines.flow.Flow
import com.jallatro.sydanor.SydaNorFragment
import kotlinx.coroutines.CoroutineScope

class VerifyEmployeeCollector(val collector: Flow<Any?>, val fragment: SydaNorFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiEventCollector = UiEventCollector(fragment = this.fragment, index = 5)
        this.collector.collect(uiEventCollector)
    }
}
