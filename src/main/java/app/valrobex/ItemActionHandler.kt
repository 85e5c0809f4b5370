package app.valrobex

import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.previewreturnorder.ValroBexOrderFragment

// Mode 0 removes the item while more than one remains; any other mode only refreshes the totals.
internal class ItemActionHandler(
    private val fragment: ValroBexOrderFragment,
    private val mode: Int,
) : (ProductListApiEntity) -> Unit {
    override fun invoke(item: ProductListApiEntity) {
        when (mode) {
            0 -> {
                // The last product is never removed, so the return order always keeps at least one
                // line.
                if (fragment.viewModel.products.size > 1) {
                    fragment.viewModel.products.remove(item)
                    // The whole list is redrawn because a removal shifts the positions of later
                    // rows.
                    fragment.adapter.notifyDataSetChanged()
                    fragment.updateTotals()
                }
            }

            else -> {
                fragment.updateTotals()
            }
        }
    }
}
