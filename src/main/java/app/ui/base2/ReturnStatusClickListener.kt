/*
 * Sets a batch's return status from a radio button tap and asks the adapter to rebind the row at
 * the stored position.
 */
package app.ui.base2

import android.view.View
import com.jallatro.entity.product.ProductBatchApiEntity

class ReturnStatusClickListener(
    val item: ProductBatchApiEntity,
    val adapter: BatchAdapter2,
    val position: Int,
    val action: Int
) : View.OnClickListener {
    // action 0 sets status "E", any other value sets status "D"
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                item.returnStatus = "E"
                // Rebinding runs bind again, which sets both radio buttons from the new status.
                adapter.notifyItemChanged(position)
            }

            else -> {
                item.returnStatus = "D"
                adapter.notifyItemChanged(position)
            }
        }
    }
}
