package app.norvavio.ui

/**
 * A value of the return product selection screen's uiState.
 */
interface ProductResult
