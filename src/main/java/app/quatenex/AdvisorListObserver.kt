package app.quatenex

import app.flow.p_2
import app.flow.x_2
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import n0.T_2
import n0.t_2

class AdvisorListObserver(
    private val dataFlow: t_2,
    private val sourceFlow: p_2,
    private val fragment: ZenvoTecAdvisorListFragment
) {
    suspend fun observe() {
        T_2.h(dataFlow) {
            (sourceFlow as x_2).a(AdvisorEventCollector(fragment, 1))
        }
    }
}
