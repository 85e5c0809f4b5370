package app.ui.text

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.tasnimulhasan.updateuser.UpdateUserFragment
import androidx.lifecycle.LifecycleOwner

// Collects the effect stream into the fragment while the lifecycle helper keeps the block running.
class UpdateUserStateCollector(private val lifecycleOwner: LifecycleOwner?, private val effects: Flow<Any?>, private val fragment: UpdateUserFragment) {
    suspend fun invoke() {
        // lifecycleOwner must not be null, or NullPointerException is thrown before collection
        // starts.
        lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            effects.collect(UpdateUserEffectCollector(fragment, 0))
        }
    }
}
