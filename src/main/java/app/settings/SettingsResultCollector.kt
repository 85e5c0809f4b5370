/*
 * Turns each emitted logout result into a progress dialog or a toast on the settings fragment.
 */
package app.settings

import com.jallatro.settings.SettingsFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each logout result SettingsObserver collects on [fragment]: progress while loading, a
 * toast for a message (kind 4 of the merged screen collector it was split from).
 */
class SettingsResultCollector(val fragment: SettingsFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values of any other type are dropped, and a false loading flag dismisses the dialog that
        // a true one showed.
        when (value) {
            is LoadingEvent -> if (value.loading) fragment.showProgressDialog(fragment.getString(R.string.logging_out)) else fragment.dismissProgress()
            is ShowToast -> fragment.showToast(value.message)
        }
    }
}
