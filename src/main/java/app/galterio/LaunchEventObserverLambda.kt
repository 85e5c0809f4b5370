package app.galterio

import app.galterio.GalteRioEventCollector as UiEventCollector
import com.jallatro.galterio.GalteRioFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import androidx.lifecycle.LifecycleOwner

suspend fun launchEventObserver(
        source: Flow<GalteRioEvent>,
        lifecycleOwner: LifecycleOwner?,
        context: GalteRioFragment,
    ) {
        // A null lifecycleOwner throws NullPointerException here, before any event is collected.
        lifecycleOwner!!.h {
            source.collect(
                UiEventCollector(context, 28)
            )
        }
    }
