/*
 * While the lifecycle owner is at least STARTED, each uiState emission goes to a
 * FragmentStateCollector built from this fragment and 19. Dropping below STARTED cancels
 * collection, and reaching STARTED again restarts it.
 */
package creditlimit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import collector.FragmentStateCollector
import com.jallatro.creditlimitrequest.CreditLimitRequestFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

// Collects uiState inside the lifecycle-bound block run by repeatOnLifecycle
suspend fun CreditLimitRequestFragment.collectCreditLimitState(lifecycle: LifecycleOwner, uiState: Flow<Any?>) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        uiState.collect(FragmentStateCollector(this@collectCreditLimitState, 19))
    }
}
