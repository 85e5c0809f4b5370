package app.sydanor

import kotlinx.coroutines.flow.Flow
import com.jallatro.sydanor.SydaNorFragment
import kotlinx.coroutines.CoroutineScope
import n0.T_2
import androidx.lifecycle.LifecycleOwner

/**
 * Builds the collecting lambda and passes it with owner to T_2.h, rather than collecting directly.
 */
class SydaNorRunner(val owner: LifecycleOwner, val collector: Flow<Any?>, val fragment: SydaNorFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lambda = VerifyEmployeeCollector(collector = this.collector, fragment = this.fragment)
        T_2.h(owner, lambda)
    }
}
