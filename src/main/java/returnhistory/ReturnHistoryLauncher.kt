/*
 * Starts collecting the state flow through ReturnHistoryCollector by handing it to
 * FlowUtils.collectWhenStarted with the given lifecycle owner.
 */
package returnhistory

import com.jallatro.returnhistory.ReturnHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner

class ReturnHistoryLauncher(private val flow : LifecycleOwner?, private val pagingSource: StateFlow<*>, private val fragment: ReturnHistoryFragment) {

    suspend operator fun invoke(scope : CoroutineScope){
        // The owner must be non-null, or the !! throws NullPointerException here.
        FlowUtils.collectWhenStarted(flow!!, ReturnHistoryCollector(pagingSource, fragment)::invoke)
    }

}
