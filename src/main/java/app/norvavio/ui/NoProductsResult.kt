package app.norvavio.ui

/**
 * uiState value when the product list comes back empty.
 */
object NoProductsResult : ProductResult
