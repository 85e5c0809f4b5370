package app.bradefen

import app.flow.StateStream
import app.ui.lifecycle.FlowUtils
import app.util.LifecycleSource
import com.jallatro.placereturnorder.BradeFenOrderFragment

suspend fun CollectStateJob(lifecycle: LifecycleSource?, stateFlow: StateStream<BradeFenOrderState>, fragment: BradeFenOrderFragment) {
    // A null lifecycle throws NullPointerException here instead of skipping collection.
    FlowUtils.collectWhenStarted(lifecycle!!) {
        ObserveStateAction(stateFlow, fragment)
    }
}
