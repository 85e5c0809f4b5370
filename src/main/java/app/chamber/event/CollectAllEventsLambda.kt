/*
 * Collects the validation-result flow into ChamberIoResultCollector only while the lifecycle owner
 * is at least STARTED. whenStarted suspends the block below that state and cancels it on destroy,
 * and lifecycleOwner!! throws if the owner is null.
 */
package app.chamber.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.jallatro.createchamber.CreateChamberFragment
import com.jallatro.domain.base.CreateAdvisorChamberIoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectAllEventsLambda(
        private val fragment: CreateChamberFragment,
        private val flow: Flow<CreateAdvisorChamberIoResult>,
        private val lifecycleOwner: LifecycleOwner?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        lifecycleOwner!!.whenStarted {
            flow.collect(ChamberIoResultCollector(fragment))
        }
    }
}
