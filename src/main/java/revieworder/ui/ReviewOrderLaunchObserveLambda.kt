package revieworder.ui

import app.flow.Flow
import com.jallatro.revieworder.ReviewOrderFragment
import kotlinx.coroutines.CoroutineScope
import n0.h
import androidx.lifecycle.LifecycleOwner

class ReviewOrderLaunchObserveLambda(
    private val stateFlow: LifecycleOwner?,
    private val flow: Flow,
    private val fragment: ReviewOrderFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Requires a non-null stateFlow; the block collects ReviewResult values through the mode 1
        // collector.
        stateFlow!!.h {
            ReviewOrderStateCollectLambda(
                flow,
                fragment,
            ).invoke(this)
        }
    }
}
