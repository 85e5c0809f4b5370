/*
 * Passes each emitted UI state to a PelvoMexStateCollector built for the fragment.
 */
package pelvomex

import kotlinx.coroutines.flow.Flow

internal suspend fun collectUiState(
    uiState: Flow<PelvoMexUiState>,
    fragment: PelvoMexFragment
) {
    uiState.collect(PelvoMexStateCollector(fragment))
}
