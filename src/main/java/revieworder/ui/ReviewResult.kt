package revieworder.ui

/**
 * A value of the order review screen's uiState.
 */
interface ReviewResult
