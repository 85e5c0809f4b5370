package app.productselection.coroutines

/**
 * products state while the product list loads.
 */
data class ErrorResult(val isLoading: Boolean) : ProductResult
