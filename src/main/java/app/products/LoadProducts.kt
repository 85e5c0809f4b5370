package app.products

/**
 * Asks the product list view model to load the products again.
 */
object LoadProducts
