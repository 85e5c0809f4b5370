package app.products

/**
 * uiState value while the product list loads.
 */
data class Loading(val loading: Boolean) : ProductsUiState
