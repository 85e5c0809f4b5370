/*
 * Binds invoice product rows in a RecyclerView: createBinding inflates the invoice_product layout
 * and bind fills its views from an InvoiceProduct. The adapter's deliveryFlag, set by its owner,
 * switches the quantity and value columns between ordered and delivered figures. It is read only
 * while a row is being bound, so rows already on screen keep their old figures until they are
 * bound again.
 */
package app.invoice.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import com.jallatro.entity.invoice.InvoiceProduct
import com.jallatro.invoicedetails.R
import formatting.formatString
import ui.binding.InvoiceProductBinding

internal class InvoiceProductAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    BindingAdapter(diffCallback) {
    /**
     * Only the exact value "Y" selects delivered figures; null or any other value shows ordered
     * ones.
     */
    var deliveryFlag: String? = null
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        // Both casts throw if the adapter is given a different binding or item type.
        val viewBinding = binding as InvoiceProductBinding
        val model = item as InvoiceProduct

        // Offer suffix for the label: bonus offers with a nonzero bonusQty show that quantity,
        // percent offers with a nonzero discountValue show discountPct, and every other case gives
        // an empty string.
        val bonusQtyString = when (model.productOffer.offerType) {
            "bonus" -> {
                if (model.bonusQty != 0) viewBinding.rootLayout.context.getString(
                    R.string.bonus_x_string,
                    model.bonusQty.toString(),
                ) else ""
            }

            "percent" -> {
                if (model.productOffer.discountValue != 0.0) viewBinding.rootLayout.context.getString(
                    R.string.discount_at_string,
                    model.productOffer.discountPct.toString(),
                ) else ""
            }

            else -> ""
        }

        with(viewBinding) {
            amountView.text = model.productName
            // A non-empty batch number replaces the tp_placeholder and offer label entirely.
            labelView.text = if (model.batchNo.isNotEmpty()) rootLayout.context.getString(
                R.string.batch_placeholder,
                model.batchNo,
            ) else rootLayout.context.getString(
                R.string.label_product_item,
                rootLayout.context.getString(
                    R.string.tp_placeholder,
                    model.productOffer.baseTp,
                ),
                bonusQtyString,
            )
            // The shown price is baseTp plus baseVat, so 100 and 15 show the formatString of 115.
            noteView.text = rootLayout.context.getString(
                R.string.price_placeholder,
                (model.productOffer.baseTp + model.productOffer.baseVat).formatString(),
            )
            // A delivery flag of "Y" shows delivered quantities instead of ordered ones
            statusView.text =
                if (deliveryFlag == "Y") "${model.deliverQty}" else "${model.quantity}"
            // In delivery mode the value is baseTp times the delivered units minus bonus units,
            // printed as-is rather than through formatString: baseTp 10, deliverQty 5 and bonusQty
            // 1 give 10 × 4. Otherwise the formatted invoiceTp is shown.
            valueView.text =
                if (deliveryFlag == "Y") "${model.productOffer.baseTp * (model.deliverQty - model.bonusQty)}" else model.invoiceTp.formatString()
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun createBinding(parent: ViewGroup): ViewProvider {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.invoice_product, parent, false)

        return InvoiceProductBinding.bind(view)
    }
}
