/*
 * Binds each product row in the selection sheet. The row shows its name, pack size, a description
 * line with code, pack description and element names, and a price chosen from the offer type and
 * offer dates. The chosen price is written back into the entity's calculatedPrice while binding.
 * Tapping a row flips isSelected on the entity and rebinds that row, which recolours it.
 */
package app.returnorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import amount.round
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import app.clock.today as currentDate
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.updatereturnorder.databinding.ProductPickRowBinding as HeaderBinding
import app.time.isOnOrAfter
import app.time.isOnOrBefore
import types.ShapeType
import formatting.formatString as format
import app.scheduling.removeBrackets

class UpdateNorvaVioProductSelectionAdapter(
    diffCallBack: DiffUtil.ItemCallback<ProductListApiEntity>,
) : BindingAdapter<ProductListApiEntity, HeaderBinding>(diffCallBack) {

    override fun bind(
        binding: HeaderBinding,
        item: ProductListApiEntity,
        position: Int,
    ) {

        with(binding) {

            // The fill colour follows isSelected, so flipping the flag and rebinding is enough to
            // change the row's look.
            root.applyShape(
                ContextCompat.getColor(
                    root.context,
                    if (item.isSelected) R.color.colorPrimary else R.color.background
                ),
                ShapeType.Rectangle,
                ContextCompat.getColor(root.context, R.color.divider),
                1f
            )

            actionText.text = item.productName
            bodyText.text = item.comboPackSize
            detailText.text = root.context.getString(
                R.string.product_description_format,
                item.productCode,
                item.comboPackDescription,
                item.element.map { it.elementName }.toString().removeBrackets()
                    .replace(",", " |")
            )

            // Offer prices only apply while the offer period is running
            var offerText = ""
            // D and P offers show offerDescription, while F and B offers show offer. Both use mtp
            // inside the offer window and baseTp + baseVat outside it, with no offer text; for
            // example 100 + 15 gives 115. Any other type always uses mtp.
            if (item.offerType == "D" || item.offerType == "P") {
                if (currentDate().isOnOrAfter(item.offerStartDate) && currentDate().isOnOrBefore(item.offerEndDate)) {
                    // calculatedPrice on the entity changes on every bind, so its value depends on
                    // the day the row was last bound.
                    item.calculatedPrice = item.mtp
                    offerText = item.offerDescription
                } else {
                    item.calculatedPrice = item.baseTp + item.baseVat
                }
            } else if (item.offerType == "F" || item.offerType == "B") {
                if (currentDate().isOnOrAfter(item.offerStartDate) && currentDate().isOnOrBefore(item.offerEndDate)) {
                    item.calculatedPrice = item.mtp
                    offerText = item.offer
                } else {
                    item.calculatedPrice = item.baseTp + item.baseVat
                }
            } else {
                item.calculatedPrice = item.mtp
            }
            boldText.text = item.calculatedPrice.round().format()
            offerDetailsTv.run {
                text = offerText
                // The offer line is hidden whenever no offer text was chosen.
                isVisible = offerText.isNotEmpty()
            }

            root.setOnClickListener {
                item.isSelected = !item.isSelected
                // The row is found by looking the item up in currentList at tap time, not by the
                // position captured at bind.
                notifyItemChanged(currentList.indexOf(item))
            }

        }
    }

    override fun createBinding(parent: ViewGroup): HeaderBinding =
        HeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
}
