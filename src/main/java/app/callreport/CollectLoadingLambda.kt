package app.callreport

import androidx.lifecycle.LifecycleOwner
import com.jallatro.nornevel.NorneVelFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import n0.T_2

class CollectLoadingLambda(
    private val owner: LifecycleOwner?,
    private val flow: Flow<*>,
    private val fragment: NorneVelFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Lifecycle-bound collection; the second argument picks which handler of the collector runs.
        T_2.h(owner!!) {
            // Selector 0 here; CollectErrorLambda passes 1 to the same collector type.
            flow.collect(CallReportStatusCollector(fragment, 0))
        }
    }
}
