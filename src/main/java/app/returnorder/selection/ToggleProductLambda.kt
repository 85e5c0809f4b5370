/*
 * Adds the item to selectedItems, or removes it if it is already there, then refreshes the cart
 * summary through the view model's execute.
 */
package app.returnorder.selection

import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

suspend fun ReturnOrderProductsViewModel.toggleProduct(item: ProductListApiEntity) {
    if (selectedItems.contains(item)) {
        selectedItems.remove(item)
    } else {
        selectedItems.add(item)
    }

    execute { loadCartSummary() }
}
