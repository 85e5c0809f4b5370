package app.products

/**
 * A value of the product list screen's uiState.
 */
interface ProductsUiState
