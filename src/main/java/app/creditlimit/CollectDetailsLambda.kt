/*
 * Collects the state flow into the fragment only while the owner is at least STARTED;
 * repeatOnLifecycle relaunches CollectStateFlowLambda on each start and cancels it on stop.
 */
package app.creditlimit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class CollectDetailsLambda(
    val lifecycleOwner: LifecycleOwner?,
    val state: kotlinx.coroutines.flow.Flow<Any?>,
    val fragment: CreditLimitRequestDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The !! throws NullPointerException if no owner was given.
        lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED, CollectStateFlowLambda(state, fragment))
    }
}
