/*
 * Copies cart quantities onto the view model's selected products and publishes selectedItems as a
 * ProductList state. It then queues an AreaListState step.
 */
package app.productselection.coroutines

import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.productselection.RegularOrderProductsViewModel

class MergeCartQuantitiesCoroutine(
        private val viewModel: RegularOrderProductsViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val updatedSelectedItems = mutableListOf<ProductListApiEntity>()
        // Take each product's quantity from the matching cart item, 0 when not in the cart
        viewModel.selectedItems.forEach { product ->
            val cartItem = viewModel.cartItems.find { it.productId == product.productId }
            // For example, a product matching a cart item of quantity 3 gets 3, and one absent
            // from cartItems gets 0. If the cart has duplicates, find takes the first match. The
            // products are changed in place.
            product.cartItemQty = cartItem?.quantity ?: 0
            updatedSelectedItems.add(product)
        }
        // This publishes selectedItems, whose entries were just updated in place.
        viewModel.productListState.value = ProductList(viewModel.selectedItems)
        viewModel.execute(app.productselection.coroutines.AreaListState(viewModel))
    }
}
