/*
 * Runs a fresh DeliveryHistoryCollector over params each time the owner reaches STARTED;
 * repeatOnLifecycle cancels it below STARTED and suspends until the owner is destroyed.
 */
package app.deliveryhistory.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow as p_2
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import androidx.lifecycle.LifecycleOwner

class DeliveryHistoryCollector2(
    val flow: LifecycleOwner?,
    val params: p_2<*>?,
    val fragment: DeliveryHistoryFragment
) {
    suspend operator fun invoke() {
        flow!!.repeatOnLifecycle(Lifecycle.State.STARTED) { DeliveryHistoryCollector(params, fragment).collect() }
    }
}
