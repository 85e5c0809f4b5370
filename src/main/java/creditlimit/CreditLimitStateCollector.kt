package creditlimit

import collector.FragmentStateCollector
import com.jallatro.creditlimitrequest.CreditLimitRequestFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import androidx.lifecycle.LifecycleOwner

// Collects uiState inside the lifecycle-bound block run by h
suspend fun CreditLimitRequestFragment.collectCreditLimitState(lifecycle: LifecycleOwner, uiState: Flow<Any?>) {
    h(lifecycle) {
        // The fragment and index 19 go to FragmentStateCollector, which receives every state.
        uiState.collect(FragmentStateCollector(this@collectCreditLimitState, 19))
    }
}
