/*
 * Starts state collection inside repeatOnLifecycle(STARTED). Each time the owner reaches STARTED,
 * a fresh ReviewOrderStateCollectLambda collection begins, and it is cancelled when the owner
 * drops below STARTED. The owner must be non-null, or the !! throws.
 */
package revieworder.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.Flow
import com.jallatro.revieworder.ReviewOrderFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class ReviewOrderLaunchObserveLambda(
    private val stateFlow: LifecycleOwner?,
    private val flow: Flow,
    private val fragment: ReviewOrderFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        stateFlow!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ReviewOrderStateCollectLambda(
                flow,
                fragment,
            ).invoke(this)
        }
    }
}
