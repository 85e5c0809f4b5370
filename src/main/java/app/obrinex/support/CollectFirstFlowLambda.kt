package app.obrinex.support

import kotlinx.coroutines.flow.Flow as d_2
import Y9.A_2
import com.jallatro.obrinex.ObriNexFragment
import n0.T_2
import n0.t_2

internal class CollectFirstFlowLambda(private val source: t_2?, private val flow: d_2<Any?>, private val fragment: ObriNexFragment): suspend (A_2) -> Unit {

   override suspend fun invoke(p1: A_2) {
      // A null source fails here with NullPointerException; each call passes a new collecting
      // lambda.
      T_2.h(source!!, ProcessFirstActionLambda(flow, fragment))
   }
}
