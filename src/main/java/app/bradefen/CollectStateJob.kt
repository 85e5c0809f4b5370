package app.bradefen

import app.flow.StateStream
import app.util.FlowUtils
import app.util.LifecycleSource
import com.jallatro.placereturnorder.BradeFenOrderFragment

suspend fun CollectStateJob(lifecycle: LifecycleSource?, stateFlow: StateStream<BradeFenOrderState>, fragment: BradeFenOrderFragment) {
    // A null lifecycle throws NullPointerException here instead of skipping collection.
    FlowUtils.runWhileActive(lifecycle!!) {
        ObserveStateAction(stateFlow, fragment)
    }
}
