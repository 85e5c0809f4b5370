package app.orderhistory

import app.flow.Flow
import com.jallatro.orderhistory.OrderHistoryFragment
import lifecycle.LifecycleOwner
import lifecycle.launchWhenCreated

internal class OrderHistoryCollectJob(
    private val source: LifecycleOwner?,
    private val pagingFlow: Flow,
    private val fragment: OrderHistoryFragment
) {

    /**
     * source must be non-null here; the !! throws NullPointerException otherwise.
     */
    suspend fun run() = source!!.launchWhenCreated {
        pagingFlow.collect(StateCollector(fragment, 0))
    }
}
