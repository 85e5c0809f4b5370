/*
 * Gives the product-selection fragment the names it expects. RegularOrderProductSelectionAdapter
 * resolves to CartProductAdapter; the other aliases keep their class names.
 */
package N7

// The product-selection screen's classes under the short package its fragment imports them from.
typealias FetchCartItems = app.productselection.coroutines.FetchCartItems
typealias FetchProductFactor = app.productselection.coroutines.FetchProductFactor
typealias RegularOrderProductSelectionAdapter = app.productselection.coroutines.CartProductAdapter
typealias RegularOrderProductSelectionFragmentArgs = app.productselection.coroutines.RegularOrderProductSelectionFragmentArgs
