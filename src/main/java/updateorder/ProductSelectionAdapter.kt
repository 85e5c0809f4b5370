/*
 * Renders each product as a row whose background marks selection, whose details line joins code,
 * pack description and element names, and whose price depends on offerType and whether today falls
 * between offerStartDate and offerEndDate. Binding writes the chosen price into the item's
 * calculatedPrice. A row click flips isSelected, which ProductSelectionDialog reads when Done is
 * pressed.
 */
package updateorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.callreport.ItemClickListener
import app.clock.today
import androidx.core.content.ContextCompat as ColorResolver
import app.binding2.ProductItemBinding
import amount.AmountFormatter
import updateorder.TypedBindingAdapter as BindingAdapter
import app.scheduling.FontUtils
import types.ShapeType
import app.time.isOnOrAfter
import app.time.isOnOrBefore
import com.elvovel.layout.CustomConstraintLayout
import com.jallatro.entity.product.ProductListApiEntity

/**
 * Selectable product list. The shown price depends on the offer type and on whether
 * today lies inside the offer period.
 */
class ProductSelectionAdapter(
    itemCallback: DiffUtil.ItemCallback<ProductListApiEntity>,
) : BindingAdapter<ProductListApiEntity, ProductItemBinding>(itemCallback) {

    override fun createBinding(parent: ViewGroup): ProductItemBinding =
        ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ProductItemBinding, item: ProductListApiEntity, position: Int) {
        // Background follows isSelected, so the redraw after a click shows the new color.
        CustomConstraintLayout.applyShape(
            binding.root,
            ColorResolver.getColor(binding.root.context, if (item.isSelected) R.color.product_selected_background else R.color.white),
            ShapeType.Rectangle,
            ColorResolver.getColor(binding.root.context, R.color.product_item_stroke),
            1.0f,
            480,
        )

        binding.productNameTv.text = item.productName
        binding.packSizeTv.text = item.comboPackSize
        // Element names come from List.toString through FontUtils.removeBrackets, then each comma
        // becomes a bar, e.g. Zn, Fe turns into Zn | Fe.
        val combinedDesc = binding.root.context.getString(
            R.string.product_code_pack_elements_format,
            item.productCode,
            item.comboPackDescription,
            FontUtils.removeBrackets(item.element.map { it.elementName }.toString()).replace(",", " |"),
        )
        binding.productDetailsTv.text = combinedDesc
        // Stays empty unless an offer is active, which hides the offer line below.
        var discountString = ""

        // D and P offers price at mtp with offerDescription while today is within the offer dates,
        // and at baseTp plus baseVat otherwise.
        if (item.offerType == "D" || item.offerType == "P") {
            if (today().isOnOrAfter(item.offerStartDate) && today().isOnOrBefore(item.offerEndDate)) {
                item.calculatedPrice = item.mtp
                discountString = item.offerDescription
            } else {
                item.calculatedPrice = (item.baseTp + item.baseVat)
            }
        }

        // F and B use the same date rule but show offer instead; e.g. type F with baseTp 100 and
        // baseVat 15, checked after offerEndDate, prices at 115.
        if (item.offerType == "F" || item.offerType == "B") {
            if (today().isOnOrAfter(item.offerStartDate) && today().isOnOrBefore(item.offerEndDate)) {
                item.calculatedPrice = item.mtp
                discountString = item.offer
            } else {
                item.calculatedPrice = item.baseTp + item.baseVat
            }
        } else if (item.offerType != "D" && item.offerType != "P") {
            // Every other offer type prices at mtp and shows no offer text.
            item.calculatedPrice = item.mtp
        }

        val amount = AmountFormatter.round(item.calculatedPrice)
        val originalPrice = FontUtils.formatAmount(amount)
        binding.priceTv.text = originalPrice

        binding.offerDetailsTv.text = discountString
        binding.offerDetailsTv.isVisible = discountString.isNotEmpty()

        // Clicks redraw the item's current row.
        binding.root.setOnClickListener { item.isSelected = !item.isSelected; notifyItemChanged(currentList.indexOf(item)) }
    }
}
