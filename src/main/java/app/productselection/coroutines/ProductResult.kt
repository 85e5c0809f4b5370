package app.productselection.coroutines

/**
 * A value of the regular order product selection screen's products state.
 */
interface ProductResult
