/*
 * Handles a row's plus or minus tap: it changes the batch's quantity, recomputes its amount, shows
 * the new quantity and calls the adapter's onUpdateQty.
 */
package app.ui.base2

import android.view.View
import app.ui.binding2.ItemBatchBinding
import com.jallatro.entity.product.ProductBatchApiEntity

class QtyClickListener(
    val item: ProductBatchApiEntity,
    val binding: ItemBatchBinding,
    val adapter: BatchAdapter2,
    val action: Int
) : View.OnClickListener {
    // action 0 raises the quantity, any other value lowers it (never below 1)
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                item.totalQty += 1
                // The amount is baseTp divided by baseQty, times the new quantity; with baseTp
                // 100, baseQty 10 and quantity 4 it becomes 40.
                item.totalAmount = (item.baseTp / item.baseQty) * item.totalQty

                binding.qtyEt.setText("${item.totalQty}")
                adapter.onUpdateQty.invoke()
            }

            else -> {
                if (item.totalQty > 1) {
                    item.totalQty -= 1
                    item.totalAmount = (item.baseTp / item.baseQty) * item.totalQty

                    binding.qtyEt.setText("${item.totalQty}")
                    adapter.onUpdateQty.invoke()
                }
            }
        }
    }
}
