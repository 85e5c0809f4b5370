/*
 * While the lifecycle owner is at least STARTED, runs UpdateOrderSuspendAction for the request and
 * fragment, cancelling it below STARTED and restarting it on return.
 */
package updateorder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.updateorder.UpdateOrderFragment
import androidx.lifecycle.LifecycleOwner

class FragmentLoadLambda(private val flow: LifecycleOwner?, private val request: Flow<*>, private val fragment: UpdateOrderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The owner must be non-null here, or this line throws.
        flow!!.repeatOnLifecycle(Lifecycle.State.STARTED, UpdateOrderSuspendAction(request, fragment))
    }
}
