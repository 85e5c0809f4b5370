/*
 * Uses the same lifecycle pattern as ReturnDetailsCollectLambda. Each STARTED window runs a
 * ReturnDetailsLoadJob over source and the fragment, and that job is cancelled when the owner
 * falls below STARTED.
 */
package returndetails.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.returndetails.ReturnDetailsFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class ReturnDetailsObserveLambda(
    private val flow: LifecycleOwner?,
    private val source: Flow<Any?>,
    private val fragment: ReturnDetailsFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null owner throws here. The call returns only when the lifecycle is destroyed.
        flow!!.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ReturnDetailsLoadJob(source, fragment)
        )
    }
}
