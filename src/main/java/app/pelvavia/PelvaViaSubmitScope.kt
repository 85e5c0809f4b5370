/*
 * Collects the given shared flow with a PelvaViaEventCollector of kind 2 while the lifecycle owner
 * is at least STARTED.
 */
package app.pelvavia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pelvavia.PelvaViaEventCollector as UiEventCollector
import com.jallatro.draftreturnorder.PelvaViaOrderFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.LifecycleOwner

class PelvaViaSubmitScope(
    private val repository: LifecycleOwner?,
    private val flow: SharedFlow<*>,
    private val fragment: PelvaViaOrderFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the collection below STARTED and restarts it each time the
        // owner is started again.
        repository!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(UiEventCollector(fragment, 2))
        }
    }
}
