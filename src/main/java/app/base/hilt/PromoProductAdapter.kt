/*
 * Shows promo products as list rows: createBinding inflates a ToolbarRowBinding for each row, and
 * bind casts the row's provider and item back to their concrete types, then copies the name, total
 * stock and today's requirement into three text views. The typed submitList overload widens an
 * ArrayList of PromoProduct to the List<Any> the base adapter takes.
 */
package app.base.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.diff.ItemDiffCallback
import app.base.hilt.ViewProviderAdapter as BindingAdapter
import app.ui.panels.ToolbarRowBinding
import com.jallatro.entity.helper.PromoProduct

/**
 * Adapter for promo product stock rows.
 */
class PromoProductAdapter : BindingAdapter<Any>(diffCallback = ItemDiffCallback(20)) {
    override fun ViewProvider.bind(item: Any, position: Int) {
        // This cast holds only because createBinding returns a ToolbarRowBinding; any other
        // provider would throw ClassCastException.
        val binding = this as ToolbarRowBinding

        // Items are typed Any, so an item that is not a PromoProduct throws here.
        val item = item as PromoProduct

        binding.dName.text = item.prodName
        binding.dStock.text = item.totalStock
        binding.dReq.text = item.todayReq
    }

    /** The sheet's stock lists as it hands them over (typed lists). */
    fun submitList(list: ArrayList<PromoProduct>) = submitList(list as List<Any>)

    /**
     * Passing false for attachToRoot leaves the RecyclerView to attach the row itself.
     */
    override fun createBinding(parent: ViewGroup): ViewProvider =
        ToolbarRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
