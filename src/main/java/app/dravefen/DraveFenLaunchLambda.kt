/*
 * Collects a flow inside the owner's repeatWhileActive block using DraveFenEventCollector branch
 * 0, so every value must be a DraveFenUiState. A null owner throws.
 */
package app.dravefen

import kotlinx.coroutines.flow.Flow
import com.jallatro.dravefen.DraveFenFragment
import androidx.lifecycle.LifecycleOwner
import lifecycle.repeatWhileActive

var collectDraveFenStates: suspend (LifecycleOwner?, Flow<Any?>, DraveFenFragment) -> Unit =
    { lifecycleOwner, flow, fragment ->
        lifecycleOwner!!.repeatWhileActive {
            flow.collect(
                DraveFenEventCollector(
                    fragment,
                    0
                )
            )
        }
    }
