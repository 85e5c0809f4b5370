/*
 * Runs ProcessFourthActionLambda under repeatOnLifecycle at STARTED, so the state flow is
 * collected with index 3 only while the owner is started.
 */
package app.obrinex.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow as p_2
import kotlinx.coroutines.CoroutineScope
import com.jallatro.obrinex.ObriNexFragment
import androidx.lifecycle.LifecycleOwner

internal class CollectFourthFlowLambda(private val source: LifecycleOwner?, private val flow: p_2<Any?>, private val fragment: ObriNexFragment): suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(p1: CoroutineScope) {
      // Throws if source is null; when the owner stops, the block is cancelled, and it runs again
      // on each start.
      source!!.repeatOnLifecycle(Lifecycle.State.STARTED, ProcessFourthActionLambda(flow, fragment))
   }
}
