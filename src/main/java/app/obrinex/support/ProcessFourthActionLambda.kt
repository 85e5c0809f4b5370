/*
 * Collects a StateFlow with a StateCollector tagged 3; the current value arrives first, and
 * because a StateFlow never completes, collect returns only on cancellation.
 */
package app.obrinex.support

import kotlinx.coroutines.flow.StateFlow as p_2
import kotlinx.coroutines.flow.Flow as x_2
import kotlinx.coroutines.CoroutineScope
import com.jallatro.obrinex.ObriNexFragment

internal class ProcessFourthActionLambda(private val source: p_2<Any?>, private val fragment: ObriNexFragment): suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(p1: CoroutineScope) {
      (this.source as x_2<Any?>).collect(StateCollector(fragment, 3))
   }
}
