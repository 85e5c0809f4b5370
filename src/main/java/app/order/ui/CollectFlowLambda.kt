/*
 * Collects cart-item states into a CartItemsStateCollector inside runWhenActive on the given
 * owner.
 */
package app.order.ui

import com.jallatro.placeorder.PlaceOrderFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner
import lifecycle.runWhenActive

val collectFlow: suspend (LifecycleOwner?, Flow<CartItemsState>, PlaceOrderFragment) -> Unit =
    { lifecycle, flow, fragment ->
        lifecycle!!.runWhenActive {
            flow.collect(CartItemsStateCollector(fragment))
        }
    }
