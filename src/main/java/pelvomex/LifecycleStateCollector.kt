package pelvomex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the UI state inside the lifecycle-bound block of the view's owner.
internal suspend fun collectLifecycleState(
    viewLifecycleOwner: LifecycleOwner,
    uiState: Flow<PelvoMexUiState>,
    fragment: PelvoMexFragment
) {
    // The fragment is passed through unchanged so every state collected inside this block reaches
    // it.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectUiState(uiState, fragment)
    }
}
