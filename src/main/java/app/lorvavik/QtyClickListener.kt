package app.lorvavik

import android.view.View
import com.jallatro.entity.rxreport.ProductEntity

// Type 0 increases the quantity, any other type decreases it while it stays above 1.
class QtyClickListener(
    val item: ProductEntity,
    val adapter: ProductAdapter,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // qty is kept as a String; an emptied field is stored as "0", so one more makes 1.
                val qty = item.qty.toInt()
                item.qty = (qty + 1).toString()
                adapter.notifyItemChanged(position)
            }

            else -> {
                val qty = item.qty.toInt()
                // A click at quantity 1 does nothing, so this path never goes below 1.
                if (qty > 1) {
                    item.qty = (item.qty.toInt() - 1).toString()
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
