/*
 * For each value the emitter delivers, calls the fragment's collectUiEvents, ignoring the value
 * itself; collectEvents suspends while that collection runs.
 */
package app.fenvavan

import app.flow.CollectorEmitter
import com.jallatro.rxadvisordetails.FenvaVanDetailsFragment

class FenvaVanDetailsCollector(
    private val uiEvent: CollectorEmitter,
    private val fragment: FenvaVanDetailsFragment,
) {
    public suspend fun collectEvents() {
        uiEvent
            .collect { fragment.collectUiEvents() }
    }
}
