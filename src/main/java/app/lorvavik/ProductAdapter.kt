package app.lorvavik

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.pelvavia.ItemClickAction
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.rxreport.ProductEntity
import alriza.details.QuantityTextWatcher
import ui.binding.form.HeaderBarBinding

/**
 * Lists the chosen ProductEntity rows, diffed with ProductDiffCallback type 0.
 */
class ProductAdapter(val onRemoveProduct: LorvaVikInputAction) : BindingAdapter(
    ProductDiffCallback(0)
) {

    override fun bind(holder: ViewProvider, item: Any, position: Int) {
        val binding = holder as HeaderBarBinding
        val data = item as ProductEntity

        binding.subtitleText.setText(data.product_name)
        // The row's one watcher (kept in the field's tag) leaves before the field shows this item.
        (binding.searchField.tag as? QuantityTextWatcher)?.let { binding.searchField.removeTextChangedListener(it) }
        binding.searchField.setText(data.qty)
        // The row label is 1-based: position 0 shows item number 1.
        binding.titleText.setText(
            binding.rootBar.context.getString(R.string.item_number, (position +1).toString())
        )

        binding.searchField.tag = QuantityTextWatcher(data, 1).also { binding.searchField.addTextChangedListener(it) }
        // The left icon increases and the right icon decreases. The position is captured at bind
        // time, and notifyItemChanged uses it later (a removal redraws the rows after it).
        binding.iconLeft.setOnClickListener(QtyClickListener(data, this, position, 0))
        binding.iconRight.setOnClickListener(QtyClickListener(data, this, position, 1))
        ViewUtils.onClick(binding.iconAction, ItemClickAction(this, position, 11, data))
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        return HeaderBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    }

    /** The screen's own product list, submitted as the same instance each time. */
    @Suppress("UNCHECKED_CAST")
    fun submitList(list: ArrayList<ProductEntity>) = super.submitList(list as List<Any>)
}
