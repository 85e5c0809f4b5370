/*
 * Runs observeUiState only while the lifecycle owner is at least STARTED, and restarts it each
 * time the owner returns to STARTED.
 */
package app.creditlimit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment
import kotlinx.coroutines.flow.StateFlow

suspend fun CreditLimitRequestDetailsFragment.repeatOnLifecycleState(
    lifecycleOwner: LifecycleOwner?,
    uiState: StateFlow<CreditLimitRequestDetailsUiState>
) {
    // A null owner throws NullPointerException here.
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeUiState(uiState)
    }
}
