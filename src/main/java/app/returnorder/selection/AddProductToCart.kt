/*
 * Action that carries one product from the list to add to the cart.
 */
package app.returnorder.selection

import com.jallatro.entity.product.ProductListApiEntity

data class AddProductToCart(
    val product: ProductListApiEntity,
) : ReturnOrderProductsAction
