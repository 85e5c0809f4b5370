/*
 * Restarts collection of the collector flow each time the owner reaches STARTED and cancels it
 * when the owner drops below STARTED. It does this by handing a CancelLoadLambda to
 * repeatOnLifecycle.
 */
package returndetails.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.returndetails.ReturnDetailsFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class ReturnDetailsCollectLambda(
    private val flow: LifecycleOwner?,
    private val collector: Flow<Any?>,
    private val fragment: ReturnDetailsFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The !! throws NullPointerException if no owner was passed. repeatOnLifecycle returns
        // only once the owner's lifecycle is destroyed.
        flow!!.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            CancelLoadLambda(collector, fragment)
        )
    }
}
