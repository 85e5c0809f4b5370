/*
 * While the non-null lifecycle owner is at least STARTED, collects events through
 * ReviewOrderEventsCollectLambda in mode 0. Collection restarts each time the owner returns to
 * STARTED and is cancelled when it drops below. A null owner makes the !! throw.
 */
package revieworder.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.revieworder.ReviewOrderFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class ReviewOrderStateObserveLambda(
    private val stateFlow: LifecycleOwner?,
    private val flow: Flow<Any?>,
    private val fragment: ReviewOrderFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        stateFlow!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ReviewOrderEventsCollectLambda(
                flow,
                fragment,
            ).invoke(this)
        }
    }
}
