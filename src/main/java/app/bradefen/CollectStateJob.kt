/*
 * Collects the fragment's state flow through ObserveStateAction, using
 * FlowUtils.collectWhenStarted on the given lifecycle owner.
 */
package app.bradefen

import kotlinx.coroutines.flow.Flow as StateStream
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import com.jallatro.placereturnorder.BradeFenOrderFragment

suspend fun CollectStateJob(lifecycle: LifecycleSource?, stateFlow: StateStream<BradeFenOrderState>, fragment: BradeFenOrderFragment) {
    // A null lifecycle owner throws NullPointerException here, before any collection starts.
    FlowUtils.collectWhenStarted(lifecycle!!) {
        ObserveStateAction(stateFlow, fragment)
    }
}
