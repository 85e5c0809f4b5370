/*
 * Binds product rows for a diffing item adapter: each row inflates a ProductItemBinding and shows
 * name, quantity and a one-based index, with the divider hidden on the last row. Items arrive as
 * Any and are cast to ProductList, so any other item type throws.
 */
package app.dravefen

import androidx.viewbinding.ViewBinding as a_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ProductItemBinding
import app.diff3.EntityDiffCallback
import doctors.adapters.ItemAdapter as BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.rxreport.ProductList
import com.jallatro.dravefen.R

class ProductListAdapter(val onClickListener: (ProductList) -> Unit) :
    BindingAdapter<Any>(EntityDiffCallback(20)) {
    override fun createBinding(parent: ViewGroup): a_2 {
        return ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        binding: a_2,
        item: Any,
        position: Int
    ) {
        val param = item as ProductList
        val productItemBinding = binding as ProductItemBinding
        productItemBinding.productNameTv.text = param.productName
        productItemBinding.quantityTv.text = param.quantity

        // The index is position plus one, so position 0 shows as 1 through the placeholder string.
        productItemBinding.indexTv.text = productItemBinding.root.context.getString(R.string.string_place_holder,
            (position+1).toString()
        )

        // With 3 items, only position 2 hides its divider.
        productItemBinding.dividerView.visibility = if (position == itemCount-1) View.GONE else View.VISIBLE

        // Only the edit icon forwards the row's item to onClickListener.
        ViewUtils.onClick(productItemBinding.editIv){
            onClickListener(param)
        }
    }
}
