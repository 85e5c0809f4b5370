/*
 * Binds InvoiceProduct rows into ItemSummaryBinding views and lets the user change each row's
 * editQuantity in place. Taps change the product object itself, redraw the row with
 * notifyItemChanged and pass the product to onUpdateQty.
 */
package app.invoiceedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import amount.AmountFormatter
import app.diff.ItemDiffCallback
import app.recycler.base.BindingAdapter
import app.scheduling.FontUtils
import app.ui.lifecycle.ViewUtils
import app.ui.list.ItemSummaryBinding
import androidx.viewbinding.ViewBinding
import com.jallatro.editinvoice.R
import com.jallatro.entity.invoice.InvoiceProduct

class InvoiceProductAdapter(val onUpdateQty: Function1<InvoiceProduct, Unit>) :
    BindingAdapter(ItemDiffCallback(28)) {

    override fun createBinding(parent: ViewGroup): ItemSummaryBinding
    {
        return ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(viewBinding: ViewBinding, any: Any, position: Int) {
        val binding = viewBinding as ItemSummaryBinding
        val product = any as InvoiceProduct
        binding.run {
            valueTv.text = product.productName
            badgeTv.text = root.context.getString(R.string.txt_unit_tp, product.unitTp)
            detailTv.text = product.editQuantity.toString()
            // The line total is unitTp times editQuantity, rounded and then formatted; for
            // example, unitTp 12.5 with editQuantity 3 gives 37.5.
            labelTv.text = FontUtils.formatAmount(AmountFormatter.round(product.unitTp.toDouble() * product.editQuantity))

            // The remove icon leaves the product unchanged here: it only passes it to onUpdateQty
            // and then redraws the row.
            ViewUtils.setSafeOnClickListener(removeIv, fun() {
                onUpdateQty.invoke(product)
                notifyItemChanged(position)
            })

            leftIcon.setOnClickListener(fun(view: View) {
                // The left icon raises editQuantity, capped at quantity: with quantity 5 and
                // editQuantity 5, a tap does nothing.
                if (product.quantity > product.editQuantity) {
                    product.editQuantity++
                    notifyItemChanged(position)
                    onUpdateQty.invoke(product)
                }
            })

            rightIcon.setOnClickListener(fun(view: View) {
                // The right icon lowers editQuantity but stops at 1, so a tap at 1 changes
                // nothing.
                if (product.editQuantity > 1) {
                    product.editQuantity--
                    notifyItemChanged(position)
                    onUpdateQty.invoke(product)
                }
            })
        }
    }


}

/** The name EditInvoiceFragment gives this adapter. */
typealias InvoiceEditProductAdapter = InvoiceProductAdapter
