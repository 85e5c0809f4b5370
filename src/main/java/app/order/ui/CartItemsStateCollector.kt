/*
 * Renders each cart-items state onto the fragment: errors show a retry action, loaded items refill
 * the adapter and totals, and loading toggles the indicator.
 */
package app.order.ui

import com.jallatro.placeorder.PlaceOrderFragment
import kotlinx.coroutines.flow.FlowCollector

class CartItemsStateCollector(private val fragment: PlaceOrderFragment) : FlowCollector<CartItemsState> {
    override suspend fun emit(value: CartItemsState) {
        when (value) {
            is CartItemsError -> {
                // Retrying calls reloadCartItems on the fragment.
                fragment.errorHandler.showError(value.error) { fragment.reloadCartItems() }
            }

            is CartItemsLoaded -> {
                // A fresh mutable copy of the items is handed to the adapter each time.
                fragment.cartAdapter.submitList(value.items.toMutableList())
                fragment.updateTotals()
            }

            is CartItemsLoading -> {
                fragment.errorHandler.showLoading(value.isLoading)
            }
        }
    }
}
