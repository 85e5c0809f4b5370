/*
 * Fills one summary card for each ProductListApiEntity with its text fields, a price that depends
 * on the offer, an optional offer note, a background set by selection, and a click listener. The
 * chosen price is written back into the entity's calculatedPrice before it is formatted for
 * display.
 */
package app.norvavio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.lifecycle.formatAmount
import amount.round as normalize
import app.scheduling.stripBrackets
import app.binding2.ViewProvider
import app.callreport.ItemClickListener
import androidx.core.content.ContextCompat as ColorResolver
import app.details.SummaryCardBinding
import app.diff2.EntityDiffCallback
import app.invoice.EventDispatcher
import app.recycler.base.BindingAdapter
import types.ShapeType
import app.time.isOnOrBefore as isBeforeEnd
import app.time.isOnOrAfter as isStarted
import app.clock.today as now
import com.jallatro.entity.product.ProductListApiEntity

class ProductListAdapter(val onProductAdd: (Any?) -> Unit) :
    BindingAdapter(EntityDiffCallback(16)) {

    override fun createBinding(parent: ViewGroup): ViewProvider =
        SummaryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        with(binding as SummaryCardBinding) {
            val entity = (item as ProductListApiEntity)
            footerText.text = entity.productName
            subtitleText.text = entity.comboPackSize
            val context = rootLayout.context
            entity.apply {
                // The element names come from the list's text form, with each comma replaced by '
                // |' as the separator.
                descriptionText.text = context.getString(
                    R.string.product_add_description_item,
                    productCode,
                    comboPackDescription,
                    element.map { it.elementName }.toString().stripBrackets().replace(",", " |")
                )
                // Stays empty unless an offer falls inside its date window, and an empty value
                // hides the offer note below.
                var oDesc = ""
                if (offerType == "D" || offerType == "P") {
                    if (now().isStarted(offerStartDate)
                        && now().isBeforeEnd(offerEndDate)
                    ) {
                        // Inside the window the price is mtp; outside it, the price falls back to
                        // baseTp + baseVat, so 100 + 15 gives 115 and no note is shown.
                        calculatedPrice = mtp
                        oDesc = offerDescription
                    } else {
                        calculatedPrice = baseTp + baseVat
                    }

                }

                // This is a separate if, so its else-if must also exclude D and P; otherwise the
                // price already chosen for them would be overwritten with mtp.
                if (offerType == "F" || offerType == "B") {
                    if (now().isStarted(offerStartDate)
                        && now().isBeforeEnd(offerEndDate)
                    ) {
                        calculatedPrice = mtp
                        // F and B show the offer field, while D and P show offerDescription.
                        oDesc = offer
                    } else {
                        calculatedPrice = baseTp + baseVat
                    }

                } else if (offerType != "D" && offerType != "P") {
                    // Every offer type other than "D", "P", "F" and "B", including null, ends
                    // here with calculatedPrice set to mtp.
                    this.calculatedPrice = this.mtp
                }
                val fp = calculatedPrice.normalize().formatAmount()
                priceText.text = fp
                offerDescriptionTv.text = oDesc
                offerDescriptionTv.visibility = if (oDesc.isNotEmpty()) View.VISIBLE else View.GONE
                // Selected entities get the second card colour, and all others get the receiver
                // colour.
                rootLayout.applyShape(
                    ColorResolver.getColor(
                        context,
                        if (entity.isSelected) R.color.color_card_background_second else R.color.color_card_background_receiver
                    ),
                    ShapeType.Rectangle,
                    0
                )
            }
            // The listener is set on every bind, so a recycled view's listener carries the entity
            // and position that the view now shows.
            rootLayout.setOnClickListener(
                ItemClickListener(
                    entity,
                    this@ProductListAdapter,
                    position,
                    2
                )
            )
        }
    }

}
