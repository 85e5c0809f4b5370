/*
 * Collects the state flow into a ReturnHistoryStateCollector built for the fragment. Collecting a
 * StateFlow never completes, so invoke suspends until its coroutine is cancelled.
 */
package returnhistory

import returnhistory.ReturnHistoryStateCollector as UiEventCollector
import com.jallatro.returnhistory.ReturnHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class ReturnHistoryCollector(private val pagingSource: StateFlow<*>, private val fragment: ReturnHistoryFragment){
    suspend operator fun invoke(scope : CoroutineScope){
        pagingSource.collect(UiEventCollector(fragment, 16))
    }
}
