package app.sydanor

import app.sydanor.AnyResultFlow as ChannelFlowCollector
import com.jallatro.sydanor.SydaNorFragment
import kotlinx.coroutines.CoroutineScope
import n0.T_2
import n0.t_2

/**
 * Builds the collecting lambda and passes it with owner to T_2.h, rather than collecting directly.
 */
class SydaNorRunner(val owner: t_2, val collector: ChannelFlowCollector, val fragment: SydaNorFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lambda = VerifyEmployeeCollector(collector = this.collector, fragment = this.fragment)
        T_2.h(owner, lambda)
    }
}
