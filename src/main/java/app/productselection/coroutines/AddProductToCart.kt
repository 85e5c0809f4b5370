/*
 * Action asking to add one product to a given customer's cart.
 */
package app.productselection.coroutines

import com.jallatro.entity.product.ProductListApiEntity

data class AddProductToCart(val customerId: String,val product: ProductListApiEntity):ProductAction {

}
