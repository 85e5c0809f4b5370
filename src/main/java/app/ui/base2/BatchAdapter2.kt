/*
 * Binds product batches to rows holding a batch number, an editable quantity, plus, minus and
 * remove icons, and two return-status radio buttons. Plus and minus go to QtyClickListener, which
 * changes the item and calls onUpdateQty. The radio buttons go to ReturnStatusClickListener, which
 * changes the status and rebinds the row.
 */
package app.ui.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.diff3.EntityDiffCallback
import app.listeners.MultiActionCallback
import app.zenvotec.selection.ClickDispatcher
import app.recycler.base.BindingAdapter
import app.ui.binding2.ItemBatchBinding
import app.ui.lifecycle.ViewUtils
import app.ui.text.FieldTextWatcher
import com.jallatro.entity.product.ProductBatchApiEntity

class BatchAdapter2(
    val onUpdateQty: BatchSelectionAction, val onRemovedItem: MultiActionCallback
) : BindingAdapter(EntityDiffCallback(24)) {
    override fun createBinding(parent: ViewGroup): ViewProvider {
        return ItemBatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        (binding as ItemBatchBinding).apply {
            (item as ProductBatchApiEntity).apply {
                batchNoTv.setText(batchNo)
                (qtyEt.tag as? FieldTextWatcher)?.let { qtyEt.removeTextChangedListener(it) }
                // The previous watcher, kept in the tag, is taken off first, so this setText does
                // not reach a watcher built for the batch this recycled row showed before.
                qtyEt.setText(totalQty.toString())
                // Status "E" checks the expired button and "D" the return button; any other status
                // leaves both unchecked.
                expiredRb.isChecked = returnStatus == "E"
                returnRb.isChecked = returnStatus == "D"
                val qtyWatcher = FieldTextWatcher(7, item, this@BatchAdapter2)
                qtyEt.addTextChangedListener(qtyWatcher)
                // The tag keeps this watcher so the next bind of this recycled view can remove it.
                qtyEt.tag = qtyWatcher
                ViewUtils.onClick(removeIv, ClickDispatcher(28, this@BatchAdapter2, item))
                addIv.setOnClickListener(
                    QtyClickListener(item, binding, this@BatchAdapter2, 0)
                )
                minusIv.setOnClickListener(
                    QtyClickListener(item, binding, this@BatchAdapter2, 1)
                )
                expiredRb.setOnClickListener(
                    ReturnStatusClickListener(item, this@BatchAdapter2, position, 0)
                )
                returnRb.setOnClickListener(
                    ReturnStatusClickListener(item, this@BatchAdapter2, position, 1)
                )

            }
        }
    }

}
