/*
 * Aliases only. ProductListAdapter resolves to ProductItemDelegate, not to a class of that name.
 */
package L7

// The product catalogue's classes under the short package its fragment imports them from.
typealias LoadProducts = app.products.LoadProducts
typealias ProductBaseFragment<V> = app.products.ProductBaseFragment<V>
typealias ProductListAdapter = app.products.ProductItemDelegate
