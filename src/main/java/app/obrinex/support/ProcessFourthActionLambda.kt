package app.obrinex.support

import kotlinx.coroutines.flow.StateFlow as p_2
import kotlinx.coroutines.flow.Flow as x_2
import Y9.A_2
import com.jallatro.obrinex.ObriNexFragment

internal class ProcessFourthActionLambda(private val source: p_2<Any?>, private val fragment: ObriNexFragment): suspend (A_2) -> Unit {

   override suspend fun invoke(p1: A_2) {
      (this.source as x_2<Any?>).a(StateCollector(fragment, 3))
   }
}
