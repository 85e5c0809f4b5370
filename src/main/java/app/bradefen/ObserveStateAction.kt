/*
 * Collects the state flow with an id-1 collector, suspending until the flow completes or is
 * cancelled.
 */
package app.bradefen

import kotlinx.coroutines.flow.Flow as StateStream
import com.jallatro.placereturnorder.BradeFenOrderFragment

suspend fun ObserveStateAction(stateFlow: StateStream<BradeFenOrderState>, fragment: BradeFenOrderFragment) = stateFlow
    .collect(BradeFenOrderCollector(fragment, 1))
