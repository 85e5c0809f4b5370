/*
 * Collects the given UiState flow while the owner is started. Each state is handed to a
 * StateCollector built with the fragment and kind 6.
 */
package app.customerupdate

import kotlinx.coroutines.flow.Flow
import app.orderhistory.StateCollector
import com.jallatro.customerupdaterequest.CustomerUpdateRequestFragment
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner

internal suspend fun launchCustomerUpdateRequestCollector(
    owner: LifecycleOwner,
    flow: Flow<UiState>,
    fragment: CustomerUpdateRequestFragment
) = FlowUtils.collectWhenStarted(owner) { flow.collect(StateCollector(fragment, 6)) }
