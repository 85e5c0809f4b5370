package app.dravefen

import velralio.d_2 as ChannelFlowCollector
import com.jallatro.dravefen.DraveFenFragment
import lifecycle.LifecycleOwner
import lifecycle.repeatWhileActive

/**
 * Collects UI states with branch 0 while the owner is active. A null owner throws.
 */
var collectDraveFenStates: suspend (LifecycleOwner?, ChannelFlowCollector, DraveFenFragment) -> Unit =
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
