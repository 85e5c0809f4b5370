package app.deliveryhistory.ui

import kotlinx.coroutines.flow.StateFlow as p_2
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

class DeliveryHistoryCollector2(
    val flow: LifecycleOwner?,
    val params: p_2<*>?,
    val fragment: DeliveryHistoryFragment
) {
    suspend operator fun invoke() {
        // flow must be non-null by now; the !! throws otherwise.
        T_2.h(flow!!) { DeliveryHistoryCollector(params, fragment).collect() }
    }
}
