/*
 * Suspend block that uses the given lifecycle owner (LifecycleOwner under an import alias) to
 * restart collecting the repository flow into the fragment each time it reaches STARTED.
 */
package app.calralia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.calralia.CalraLiaFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner as UpdateChamberFlowCollector

class ChamberFlowCollector(
    private val flow: UpdateChamberFlowCollector?,
    private val repository: Flow<Any?>,
    private val fragment: CalraLiaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The !! throws NullPointerException when no owner was supplied.
        flow!!.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentChamberCollector(repository, fragment))
    }
}
