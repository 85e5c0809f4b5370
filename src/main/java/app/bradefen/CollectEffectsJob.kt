/*
 * Collects the fragment's event flow through ObserveEffectsAction, using
 * FlowUtils.collectWhenStarted on the given lifecycle owner.
 */
package app.bradefen

import kotlinx.coroutines.flow.Flow as EventStream
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import com.jallatro.placereturnorder.BradeFenOrderFragment

suspend fun CollectEffectsJob(lifecycle: LifecycleSource?, eventFlow: EventStream<BradeFenOrderEvent>, fragment: BradeFenOrderFragment) {
    // A null lifecycle owner throws NullPointerException here, before any collection starts.
    FlowUtils.collectWhenStarted(lifecycle!!) {
        ObserveEffectsAction(eventFlow, fragment)
    }
}
