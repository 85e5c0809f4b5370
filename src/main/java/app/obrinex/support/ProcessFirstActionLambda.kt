/*
 * Collects the flow with a StateCollector tagged 0; collection lasts until the flow completes or
 * the coroutine is cancelled.
 */
package app.obrinex.support

import kotlinx.coroutines.flow.Flow as d_2
import kotlinx.coroutines.CoroutineScope
import com.jallatro.obrinex.ObriNexFragment

internal class ProcessFirstActionLambda(private val flow: d_2<Any?>, private val fragment: ObriNexFragment): suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(p1: CoroutineScope) {
      flow.collect(StateCollector(fragment, 0))
   }
}
