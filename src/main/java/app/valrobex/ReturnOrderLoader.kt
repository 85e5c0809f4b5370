/*
 * Passes a ReturnOrderCollector for the flow and fragment to the lifecycle owner's runWhenActive.
 * The owner must be non-null, or the !! throws NullPointerException before any collection starts.
 */
package app.valrobex

import kotlinx.coroutines.flow.Flow
import com.jallatro.previewreturnorder.ValroBexOrderFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner
import lifecycle.runWhenActive

internal class ReturnOrderLoader(
    private val stateFlow: LifecycleOwner?,
    private val flow: Flow<Any?>,
    private val fragment: ValroBexOrderFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateFlow!!.runWhenActive(ReturnOrderCollector(flow, fragment))
    }
}
