package alriza.details

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.TwoFieldRowBinding
import app.torvefen.TorveFenCallback
import app.diff.ItemDiffCallback
import app.pelvavia.ItemClickAction
import app.syronix.actions.BindingRowAdapter as BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.alriza.PelnoBex

class PelnoBexAdapter(
    val onRemoveProduct: TorveFenCallback
) : BindingAdapter<TwoFieldRowBinding>(ItemDiffCallback(26)) {

    /**
     * Each row shows the product name, the editable quantity and a label for the promo type.
     */
    override fun bind(binding: TwoFieldRowBinding, item: Any, position: Int) {
        val pelnoBex = item as PelnoBex
        binding.leftLabel.text = pelnoBex.prodName
        val qty = pelnoBex.qty
        (binding.qtyEt.tag as? QuantityTextWatcher)?.let { binding.qtyEt.removeTextChangedListener(it) }
        binding.qtyEt.setText(qty)
        // Promo type codes mapped to their display labels
        val type = when (pelnoBex.promoType) {
            "731" -> "Sample"
            "732" -> "Gift"
            "733" -> "PPM"
            else -> ""
        }
        // Type codes outside the three mapped ones leave the right label blank.
        binding.rightLabel.text = type
        // A new watcher tied to this row's item replaces the previous one on every bind.
        binding.qtyEt.tag = QuantityTextWatcher(pelnoBex, 0).also { binding.qtyEt.addTextChangedListener(it) }
        // A click anywhere on the row passes the adapter, position and item to ItemClickAction.
        ViewUtils.setSafeOnClickListener(binding.root, ItemClickAction(this, position, 3, pelnoBex))
    }

    /** The view model's rows as the screen hands them over (a typed list). */
    fun submitList(list: ArrayList<PelnoBex>) = submitList(list as List<Any>)

    override fun createBinding(parent: ViewGroup): TwoFieldRowBinding {
        return TwoFieldRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
