/*
 * Binds one catalogue product into a recycler row: its name, its pack size, a combo-pack line, the
 * price and any offer text. The typed submitList hands items to BindingAdapter, which calls
 * createBinding for each new row and bind for each position. bind first clears the offer text,
 * then picks the price and offer text from offerType and the offer dates. Last, it hides the offer
 * view when that text is still blank.
 */
package app.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ProductItemBinding
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import app.time.DateRangeUtils
import app.userlocation.map.ImageLoader
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.products.R

class ProductItemDelegate(
    config: DiffUtil.ItemCallback<Any>
) : BindingAdapter(config) {
    /** The products as the catalogue hands them over. */
    @JvmName("submitTypedList") fun submitList(list: List<ProductListApiEntity>) = submitList(list as List<Any>)

    override fun bind(
        binding: ViewProvider,
        item: Any,
        position: Int
    ) {
        // Both casts assume that rows come from createBinding and that items come through the
        // typed submitList; any other type throws ClassCastException.
        val viewBinding = binding as ProductItemBinding
        val data = item as ProductListApiEntity

        viewBinding.apply {

            productName.text = data.productName
            comboPackSize.text = data.comboPackSize
            // The element names are joined through the list's toString and then edited: names Zinc
            // and Iron give "[Zinc, Iron]" and then "Zinc| Iron". Any comma or bracket inside a
            // name is changed too.
            comboPackDetails.text = root.context.getString(
                R.string.sku_weight_combo_pack_sku,
                data.productCode,
                data.comboPackDescription,
                data.element.map { it.elementName }.toString()
                    .replace("[", "")
                    .replace("]", "")
                    .replace(",", "|")
            )

            // A reused row keeps no other product's offer.
            offerDetailsTv.text = ""
            val isDiscount = data.offerType == "D"

            if(isDiscount || data.offerType == "P"){
                val isDiscountActive = DateRangeUtils.isAfterOrOnStart(ImageLoader.today(), data.offerStartDate)
                        && DateRangeUtils.isBeforeOrOnEnd(ImageLoader.today(), data.offerEndDate)
                if(isDiscountActive){
                    mtpTv.text = data.mtp.toString()
                    offerDetailsTv.text = data.offerDescription
                }else{
                    // An offer outside its dates shows the sum of baseTp and baseVat instead,
                    // formatted by tp_price_i_tags; for example, 100 and 15 give 115.
                    mtpTv.text = root.context.getString(R.string.tp_price_i_tags, (data.baseTp + data.baseVat).toString())
                }
            }

            // This assignment runs for every offer type; D and P keep the mtpTv text set above, and
            // only F and B offers are date-checked here.
            mtpTv.text = if (data.offerType == "F" || data.offerType == "B"){
                val isFreeOfferActive = DateRangeUtils.isAfterOrOnStart(ImageLoader.today(), data.offerStartDate)
                        && DateRangeUtils.isBeforeOrOnEnd(ImageLoader.today(), data.offerEndDate)
                if(isFreeOfferActive){
                    offerDetailsTv.text = data.offer
                    data.mtp.toString()
                }else{
                    root.context.getString(R.string.tp_price_i_tags, (data.baseTp + data.baseVat).toString())
                }
            } else if (isDiscount || data.offerType == "P") mtpTv.text else data.mtp.toString()

            // Whitespace-only text counts as blank, so the offer view collapses on rows whose
            // offer is missing or outside its dates.
            offerDetailsTv.visibility  =  if(offerDetailsTv.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself.
     */
    override fun createBinding(
        parent: ViewGroup
    ): ViewProvider {
        val binding = ProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return binding
    }
}
