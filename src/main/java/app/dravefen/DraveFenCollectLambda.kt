package app.dravefen

import kotlinx.coroutines.flow.Flow
import com.jallatro.dravefen.DraveFenFragment
import androidx.lifecycle.LifecycleOwner
import lifecycle.repeatWhileActive

/**
 * Collects with branch 1, so values are read as DraveFenUiEvent. A null owner throws.
 */
var collectDraveFenEvents: suspend (LifecycleOwner?, Flow<Any?>, DraveFenFragment) -> Unit =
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
