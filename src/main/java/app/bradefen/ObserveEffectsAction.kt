/*
 * Collects the event flow with an id-0 collector, suspending until the flow completes or is
 * cancelled.
 */
package app.bradefen

import kotlinx.coroutines.flow.Flow as EventStream
import com.jallatro.placereturnorder.BradeFenOrderFragment

suspend fun ObserveEffectsAction(eventFlow: EventStream<BradeFenOrderEvent>, fragment: BradeFenOrderFragment) = eventFlow
    .collect(BradeFenOrderCollector(fragment, 0))
