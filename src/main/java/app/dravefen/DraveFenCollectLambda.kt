package app.dravefen

import velralio.d_2 as CollectorEmitter
import com.jallatro.dravefen.DraveFenFragment
import lifecycle.LifecycleOwner
import lifecycle.repeatWhileActive

/**
 * Collects with branch 1, so values are read as DraveFenUiEvent. A null owner throws.
 */
var collectDraveFenEvents: suspend (LifecycleOwner?, CollectorEmitter, DraveFenFragment) -> Unit =
    { lifecycleOwner, flow, fragment ->
        lifecycleOwner!!.repeatWhileActive {
            flow.collect(
                DraveFenEventCollector(
                    fragment,
                    1
                )
            )
        }
    }
