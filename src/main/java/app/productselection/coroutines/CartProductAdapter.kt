/*
 * Shows products as list rows, filling each row from a ProductListApiEntity and forwarding image
 * taps. bind works out the price from the offer type and today's date and writes it back into the
 * item's calculatedPrice, so the entity keeps the price of its latest bind. It then formats that
 * price with the offer text and cart quantity.
 */
package app.productselection.coroutines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import amount.AmountFormatter
import app.clock.DateProvider
import app.drararia.ClickDispatcher
import app.diff.ItemDiffCallback
import app.invoice.EventDispatcher
import app.recycler.base.BindingAdapter
import app.scheduling.FontUtils
import app.time.DateRangeUtils
import app.ui.binding4.CardItemBinding
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.productselection.R

class CartProductAdapter(
    val productAddListener: EventDispatcher
) :
    // 27 selects this adapter's variant of the shared diff callback
    BindingAdapter(ItemDiffCallback(27)) {

    /** The products as CartEventHandler hands them over. */
    fun submitList(list: ArrayList<ProductListApiEntity>) = submitList(list as List<Any>)

    /**
     * Inflates the row without attaching it, since the list attaches rows itself.
     */
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return CardItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_product, parent, false)
        )
    }

    override fun bind(binding: ViewBinding, item: Any, position: Int) {
        val cardItemBinding = binding as CardItemBinding
        val cartItem = item as ProductListApiEntity

        cardItemBinding.secondaryText.text = cartItem.productName
        cardItemBinding.regularText.text = cartItem.comboPackSize

        // The list's comma separators between element names each become " |", so two elements A
        // and B read "A | B".
        val strElements =
            FontUtils.stripBrackets(cartItem.element.map { it.elementName }.toString()).replace(",", " |")
        cardItemBinding.labelText.text =
            cardItemBinding.root.context.getString(
                R.string.product_item_label_text,
                cartItem.productCode,
                cartItem.comboPackDescription,
                strElements
            )


        // Fallback price when a dated offer is outside its window: baseTp 100 plus baseVat 5 gives
        // 105.
        val initTp = cartItem.baseTp + cartItem.baseVat
        var offer = ""

        // Types D and P take the offer text from offerDescription, and F and B take it from offer.
        // Both set the price to mtp only while today lies in the offer window. Any other type
        // always uses mtp with no offer text.
        if (cartItem.offerType == "D" || cartItem.offerType == "P") {
            if (DateRangeUtils.hasStarted(DateProvider.currentDate(), cartItem.offerStartDate) && DateRangeUtils.hasNotEnded(
                    DateProvider.currentDate(),
                    cartItem.offerEndDate
                )
            ) {
                cartItem.calculatedPrice = cartItem.mtp
                offer = cartItem.offerDescription
            } else {
                cartItem.calculatedPrice = initTp
            }
        } else if (cartItem.offerType == "F" || cartItem.offerType == "B") {
            if (DateRangeUtils.hasStarted(DateProvider.currentDate(), cartItem.offerStartDate) && DateRangeUtils.hasNotEnded(
                    DateProvider.currentDate(),
                    cartItem.offerEndDate
                )
            ) {
                cartItem.calculatedPrice = cartItem.mtp
                offer = cartItem.offer
            } else {
                cartItem.calculatedPrice = initTp
            }
        } else {
            cartItem.calculatedPrice =
                cartItem.mtp
        }

        val itemQuantity = "${cartItem.cartItemQty}"
        cardItemBinding.qtyTv.text = itemQuantity

        // The quantity text is set for every row but shown only when above zero.
        cardItemBinding.qtyTv.visibility =
            if (cartItem.cartItemQty > 0) View.VISIBLE else View.GONE


        val price = FontUtils.formatAmount(AmountFormatter.round(cartItem.calculatedPrice))
        cardItemBinding.boldText.text = price

        cardItemBinding.offerDetailsTv.text = offer

        // An empty offer hides the label, as for any row outside its offer window.
        cardItemBinding.offerDetailsTv.visibility =
            if (offer.isNotEmpty()) View.VISIBLE else View.GONE

        cardItemBinding.imageView.setOnClickListener(
            ClickDispatcher(2, cartItem, this)
        )

    }
}
