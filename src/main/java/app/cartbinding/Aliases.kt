package app.cartbinding

/** The preview screen's binding under the name app.cart.CartStateCollector uses. */
typealias PreviewOrderBinding = databinding.PreviewOrderBinding

/** The cart row binding under the name app.cart.CartItemsAdapter uses. */
typealias CartItemBinding = app.cartitem.CartItemBinding
