package app.obrinex.support

import kotlinx.coroutines.flow.StateFlow as p_2
import kotlinx.coroutines.CoroutineScope
import com.jallatro.obrinex.ObriNexFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

internal class CollectFourthFlowLambda(private val source: LifecycleOwner?, private val flow: p_2<Any?>, private val fragment: ObriNexFragment): suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(p1: CoroutineScope) {
      // A null source fails here with NullPointerException.
      T_2.h(source!!, ProcessFourthActionLambda(flow, fragment))
   }
}
