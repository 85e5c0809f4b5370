/*
 * Collects UI events into a GalteRioEventCollector only while the owner is at least STARTED, and
 * suspends until the lifecycle is destroyed.
 */
package app.galterio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.galterio.GalteRioEventCollector as UiEventCollector
import com.jallatro.galterio.GalteRioFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

suspend fun launchEventObserver(
        source: Flow<GalteRioEvent>,
        lifecycleOwner: LifecycleOwner?,
        context: GalteRioFragment,
    ) {
        // A null lifecycleOwner throws here. Collection is cancelled on stop and restarted on the
        // next start.
        lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.collect(
                UiEventCollector(context, 28)
            )
        }
    }
