package app.torvefen

/**
 * A value of the daily call plan details screen's uiState.
 */
interface UiState

/** The collectors set the screen's state flow. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.post(value: T) { this.value = value }
