package app.bradefen

import app.flow.EventStream
import app.ui.lifecycle.FlowUtils
import app.util.LifecycleSource
import com.jallatro.placereturnorder.BradeFenOrderFragment

suspend fun CollectEffectsJob(lifecycle: LifecycleSource?, eventFlow: EventStream<BradeFenOrderEvent>, fragment: BradeFenOrderFragment) {
    // A null lifecycle throws NullPointerException here instead of skipping collection.
    FlowUtils.collectWhenStarted(lifecycle!!) {
        ObserveEffectsAction(eventFlow, fragment)
    }
}
