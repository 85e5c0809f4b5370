package app.quatenex

import kotlinx.coroutines.flow.Flow
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

class AdvisorListObserver(
    private val dataFlow: LifecycleOwner,
    private val sourceFlow: Flow<Any>,
    private val fragment: ZenvoTecAdvisorListFragment
) {
    suspend fun observe() {
        T_2.h(dataFlow) {
            sourceFlow.collect(AdvisorEventCollector(fragment, 1))
        }
    }
}
