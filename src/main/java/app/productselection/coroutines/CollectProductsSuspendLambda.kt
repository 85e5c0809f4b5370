/*
 * Suspending block that hands the product flow, wrapped in CollectProductFlowLambda, to
 * FlowUtils.collectWhenStarted with the given lifecycle owner; the passed coroutine scope is
 * unused.
 */
package app.productselection.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner
import com.jallatro.productselection.RegularOrderProductSelectionFragment

class CollectProductsSuspendLambda(
    private val scope: LifecycleOwner?,
    private val productFlow: Flow<Any?>,
    private val fragment: RegularOrderProductSelectionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null owner throws NullPointerException here.
        FlowUtils.collectWhenStarted(scope!!, CollectProductFlowLambda(productFlow, fragment))
    }
}
