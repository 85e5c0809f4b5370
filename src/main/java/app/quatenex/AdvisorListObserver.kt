package app.quatenex

import kotlinx.coroutines.flow.Flow
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import n0.T_2
import n0.t_2

class AdvisorListObserver(
    private val dataFlow: t_2,
    private val sourceFlow: Flow<Any>,
    private val fragment: ZenvoTecAdvisorListFragment
) {
    suspend fun observe() {
        T_2.h(dataFlow) {
            sourceFlow.collect(AdvisorEventCollector(fragment, 1))
        }
    }
}
