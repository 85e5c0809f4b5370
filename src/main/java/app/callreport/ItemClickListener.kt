/*
 * Handles clicks on list items for several adapters, with kind choosing both the item type and the
 * adapter to cast to. Most kinds flip a selection flag on the item in place and redraw that row.
 * Some also notify the adapter's callback. Kind 4 instead adds one to a cart quantity. The item
 * and position are captured when the row is bound.
 */
package app.callreport

import android.view.View
import app.recycler.base.BindingAdapter
import app.brandproduct.BrandProductListAdapter
import app.norvavio.ui.ProductListAdapter
import com.jallatro.entity.alriza.NorneVelApiEntity
import com.jallatro.entity.zenvotec.BrandProductApiEntity
import com.jallatro.entity.product.ProductListApiEntity

// Item click handler shared by several adapters; kind picks the adapter.
class ItemClickListener(
    private val item: Any,
    private val adapter: BindingAdapter,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Flips isSelected, redraws the bound row, and then hands the entity to onItemSelected
            // so the fragment can track it.
            0 -> {
                val entity = item as NorneVelApiEntity
                (adapter as CallReportStatusAdapter).run {
                    entity.isSelected = !entity.isSelected
                    notifyItemChanged(position)
                    onItemSelected(entity)
                }
            }

            // Here the adapter callback runs before the row is redrawn.
            1 -> {
                val brandItem = item as BrandProductApiEntity
                (adapter as BrandProductListAdapter).run {
                    brandItem.isChecked = !brandItem.isChecked
                    onItemSelected(brandItem)
                    notifyItemChanged(position)
                }
            }

            // Finds the row by searching currentList for the product, not by the captured
            // position, and then passes the product to onProductAdd.
            2 -> {
                val product = item as ProductListApiEntity
                (adapter as ProductListAdapter).run {
                    product.isSelected = !product.isSelected
                    notifyItemChanged(currentList.indexOf(product))
                    onProductAdd(product)
                }
            }

            // Only the flag changes and the row is redrawn; no callback runs.
            3 -> {
                val product = item as ProductListApiEntity
                (adapter as Any as updateorder.ProductSelectionAdapter).run {
                    product.isSelected = !product.isSelected
                    notifyItemChanged(position)
                }
            }

            // Never toggles. Each click adds one to cartItemQty, so a quantity of 2 becomes 3, and
            // the row is then found by indexOf in currentList.
            4 -> {
                val product = item as ProductListApiEntity
                (adapter as app.returnorder.selection.ProductSelectionAdapter).run {
                    product.cartItemQty += 1
                    notifyItemChanged(currentList.indexOf(product))
                    onProductAdd(product)
                }
            }

            else -> {
                // Covers every kind not matched above, including kind 5 and any negative value.
                val product = item as ProductListApiEntity
                (adapter as Any as app.returnorder.UpdateNorvaVioProductSelectionAdapter).run {
                    product.isSelected = !product.isSelected
                    notifyItemChanged(position)
                }
            }
        }
    }
}
