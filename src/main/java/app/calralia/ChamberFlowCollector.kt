package app.calralia

import com.jallatro.calralia.CalraLiaFragment
import flow.ChamberRepository
import kotlinx.coroutines.CoroutineScope
import lifecycle.UpdateChamberFlowCollector
import lifecycle.runScoped

class ChamberFlowCollector(
    private val flow: UpdateChamberFlowCollector?,
    private val repository: ChamberRepository,
    private val fragment: CalraLiaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null flow throws NullPointerException here, when invoked, not at construction.
        runScoped(flow!!, FragmentChamberCollector(repository, fragment))
    }
}
