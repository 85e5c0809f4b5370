package app.galterio

import app.galterio.GalteRioEventCollector as UiEventCollector
import com.jallatro.galterio.GalteRioFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import n0.t_2

suspend fun launchEventObserver(
        source: Flow<GalteRioEvent>,
        lifecycleOwner: t_2?,
        context: GalteRioFragment,
    ) {
        // A null lifecycleOwner throws NullPointerException here, before any event is collected.
        lifecycleOwner!!.h {
            source.collect(
                UiEventCollector(context, 28)
            )
        }
    }
