package pelvomex

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import n0.h

// Collects the UI state inside the lifecycle-bound block of the view's owner.
internal suspend fun collectLifecycleState(
    viewLifecycleOwner: LifecycleOwner,
    uiState: Flow<PelvoMexUiState>,
    fragment: PelvoMexFragment
) {
    // The fragment is passed through unchanged so every state collected inside this block reaches
    // it.
    h(viewLifecycleOwner) {
        collectUiState(uiState, fragment)
    }
}
