/*
 * Binds one product row: name, pack size, a details line, cart quantity, computed price and any
 * current offer. The price is worked out from offerType and from whether the current date falls
 * inside the offer's start and end dates, and it is written back into item.calculatedPrice, so the
 * bound entity keeps the last price shown. Tapping the avatar passes the item, this adapter and
 * the position to an ItemClickListener.
 */
package app.returnorder.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.callreport.ItemClickListener
import app.diff3.EntityDiffCallback
import amount.AmountFormatter
import com.jallatro.returnorderproductselection.databinding.ReturnProductRowBinding as ProfileCardBinding
import app.recycler.base.BindingAdapter
import app.scheduling.FontUtils
import app.time.DateRangeUtils
import app.updatedoctor.ui.ActionDispatcher
import app.clock.DateProvider as ImageLoader
import com.jallatro.entity.product.ProductListApiEntity

class ProductSelectionAdapter(val onProductAdd: ActionDispatcher) :
    BindingAdapter(EntityDiffCallback<Any>()) {
    override fun bind(
        viewProvider: ViewProvider,
        entity: Any,
        position: Int
    ) {

        val binding = viewProvider as ProfileCardBinding
        val item = entity as ProductListApiEntity
        binding.phoneText.text = item.productName
        binding.bioText.text = item.comboPackSize


        // The element names come from List.toString, pass through FontUtils.stripBrackets, and
        // each comma becomes " |", so a comma-separated "A, B" reads "A | B".
        binding.emailText.text = binding.root.context.getString(
            R.string.product_details,
            item.productCode,
            item.comboPackDescription, FontUtils.stripBrackets(item.element.map { element -> element.elementName }.toString()).replace(",", " |")
        )

        var offer: String
        if(item.offerType == "D" || item.offerType == "P") {
            // For D or P inside the offer window, the price is mtp and offerDescription is shown.
            // Outside the window, the price is baseTp plus baseVat (100 + 15 gives 115) and the
            // offer text is empty.
            offer = if (DateRangeUtils.isStarted(ImageLoader.currentDate(), item.offerStartDate) && DateRangeUtils.isNotEnded(ImageLoader.currentDate(), item.offerEndDate)) {
                item.calculatedPrice = item.mtp
                item.offerDescription
            }
            else {
                item.calculatedPrice = item.baseTp + item.baseVat
                ""
            }
        }
        else {
            offer = ""
        }

        // This block runs after the D/P block and leaves the price of D/P items as set
        // there.
        if(item.offerType == "F" || item.offerType == "B") {
            // For F or B inside the window, item.offer is shown and the price is mtp. Otherwise
            // the price is baseTp plus baseVat with no offer text.
            item.calculatedPrice = if (DateRangeUtils.isStarted(ImageLoader.currentDate(), item.offerStartDate) && DateRangeUtils.isNotEnded(ImageLoader.currentDate(), item.offerEndDate)) {
                offer = item.offer
                item.mtp
            }
            else {
                item.baseTp + item.baseVat
            }
        }
        else if (item.offerType != "D" && item.offerType != "P") {
            // Any offerType other than D, P, F or B is priced at mtp with no offer text.
            item.calculatedPrice = item.mtp
        }

        binding.qtyTv.text = item.cartItemQty.toString()
        // The quantity badge is hidden when none of this product is in the cart.
        binding.qtyTv.visibility = if (item.cartItemQty > 0) View.VISIBLE else View.GONE



        binding.headingText.text = FontUtils.formatAmount(AmountFormatter.round(item.calculatedPrice))
        binding.offerDetailsTv.text = offer
        // The offer line is shown only when one of the active-offer branches above set some text.
        binding.offerDetailsTv.visibility = if (offer.isNotEmpty()) View.VISIBLE else View.GONE

        binding.avatar.setOnClickListener(
            ItemClickListener(
                item,
                this,
                position,
                4
            )
        )
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        return ProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

}
