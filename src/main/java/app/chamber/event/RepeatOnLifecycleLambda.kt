/*
 * Collects the ChamberUiEvent flow into ChamberEventCollector only while the lifecycle owner is at
 * least STARTED, so events reach the fragment's views only in that state. lifecycleOwner!! throws
 * when the owner is null.
 */
package app.chamber.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.jallatro.createchamber.CreateChamberFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleLambda(
        private val fragment: CreateChamberFragment,
        private val flow: Flow<ChamberUiEvent>,
        private val lifecycleOwner: LifecycleOwner?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        lifecycleOwner!!.whenStarted {
            flow.collect(ChamberEventCollector(fragment))
        }
    }
}
