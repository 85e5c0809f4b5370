/*
 * Recycler adapter that shows each PromoProduct as one row of a three-label layout, inflating the
 * rows from the parent's context and filling the labels per item.
 */
package torvefen.promostock

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import app.lorvavik.ProductDiffCallback
import com.jallatro.torvefen.R
import com.jallatro.entity.helper.PromoProduct
import layouts.ThreeLabelBinding

class PromoStockAdapter : BindingAdapter(ProductDiffCallback(5)) {

    override fun createBinding(parent: ViewGroup): ViewProvider {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row itself.
        return ThreeLabelBinding.bind(layoutInflater.inflate(R.layout.three_label, parent, false))
    }

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        // Unchecked cast: any item that is not a PromoProduct throws ClassCastException.
        val promoProduct = item as PromoProduct
        with(binding as ThreeLabelBinding) {
            first.text = promoProduct.prodName
            second.text = promoProduct.todayReq
            third.text = promoProduct.totalStock
        }
    }
}
