/*
 * Gives three view models one shared onSearch name over their differing action entry points, and
 * gives the product entity a quantity setter.
 */
package app.input

import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel
import com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel
import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

// Names TextInputWatcher's search kinds call on the screens' view models: each sends the search
// action through the view model's action dispatcher.
internal fun ZenvoTecAddAdvisorViewModel.onSearch(action: Any?) = actionHandler(action)
internal fun ZenvoTecAdvisorViewModel.onSearch(action: Any?) = advisorAction(action)
internal fun ReturnOrderProductsViewModel.onSearch(action: Any?) = onAction(action)

/** The quantity setter in the form kind 4 calls it. */
internal fun ProductListApiEntity.setCartItemQty(qty: Int) {
    // Overwrites the quantity as given; nothing is clamped here, so zero or negative values pass
    // through.
    cartItemQty = qty
}
