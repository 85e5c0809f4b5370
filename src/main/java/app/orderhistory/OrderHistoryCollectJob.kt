/*
 * Collects a paging flow into a StateCollector for the fragment, starting once the lifecycle owner
 * reaches the created state. invoke ignores the scope it is given and delegates to run.
 */
package app.orderhistory

import kotlinx.coroutines.flow.Flow
import com.jallatro.orderhistory.OrderHistoryFragment
import androidx.lifecycle.LifecycleOwner
import lifecycle.launchWhenCreated

internal class OrderHistoryCollectJob(
    private val source: LifecycleOwner?,
    private val pagingFlow: Flow<Any?>,
    private val fragment: OrderHistoryFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The fragment's form (its continuation argument is not used). */
    constructor(source: LifecycleOwner?, pagingFlow: Flow<Any?>, continuation: Any?, fragment: OrderHistoryFragment) :
        this(source, pagingFlow, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run()
    }

    /**
     * source must be non-null; a null owner throws NullPointerException when the job runs.
     */
    suspend fun run() = source!!.launchWhenCreated {
        pagingFlow.collect(StateCollector(fragment, 0))
    }
}
