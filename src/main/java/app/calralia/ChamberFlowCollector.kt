package app.calralia

import com.jallatro.calralia.CalraLiaFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner as UpdateChamberFlowCollector
import n0.T_2.h as runScoped

class ChamberFlowCollector(
    private val flow: UpdateChamberFlowCollector?,
    private val repository: Flow<Any?>,
    private val fragment: CalraLiaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null flow throws NullPointerException here, when invoked, not at construction.
        runScoped(flow!!, FragmentChamberCollector(repository, fragment))
    }
}
