/*
 * Turns each uiEvent value of the draft return screen into an effect on its fragment; values of
 * any other type match no branch and are ignored.
 */
package app.pelvavia

import android.widget.Toast
import com.jallatro.draftreturnorder.PelvaViaOrderFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the draft return's uiEvent values (what the merged pelvomex.UiEventCollector kind 2 did):
 * loading shows the loading panel, a message (the server's answer or error) a toast, and a
 * submitted draft closes the screen (PelvaViaOrderChecks 2).
 */
class PelvaViaEventCollector(private val fragment: PelvaViaOrderFragment, private val kind: Int = 2) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // requireContext throws IllegalStateException if a message arrives while the fragment is
        // detached.
        when (value) {
            is ShowLoading -> fragment.holder.showLoading(value.loading)
            is ShowMessage -> Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            is ShowToastMessage -> Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            // An object, so it matches by equality; the checks run at once.
            PelvaViaSubmitted -> PelvaViaOrderChecks(fragment, 2)()
        }
    }
}
