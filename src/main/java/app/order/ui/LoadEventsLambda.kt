/*
 * Collects screen events into a PlaceOrderStateCollector inside runWhenActive; a null owner throws
 * NullPointerException.
 */
package app.order.ui

import com.jallatro.placeorder.PlaceOrderFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner
import lifecycle.runWhenActive

val loadEvents: suspend (LifecycleOwner?, Flow<PlaceOrderEvent>, PlaceOrderFragment) -> Unit =
    { lifecycle, flow, fragment ->
        lifecycle!!.runWhenActive { flow.collect(PlaceOrderStateCollector(fragment)) }
    }
