/*
 * Collects the flow into a UiEventCollector for the fragment, suspending until the flow completes
 * or the coroutine is cancelled.
 */
package app.valrobex

import kotlinx.coroutines.flow.Flow
import com.jallatro.previewreturnorder.ValroBexOrderFragment
import kotlinx.coroutines.CoroutineScope

internal class ReturnOrderCollector(
    private val flow: Flow<Any?>,
    private val fragment: ValroBexOrderFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(UiEventCollector(fragment, 8))
    }
}
