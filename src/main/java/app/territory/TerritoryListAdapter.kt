/*
 * Binds territories to text rows through an untyped BindingAdapter. It casts the binding and the
 * item back to their concrete types and forwards the tapped territory to onClick.
 */
package app.territory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding4.LinearTextBinding
import app.diff2.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.setSafeOnClickListener
import com.jallatro.entity.helper.TerritoryApiEntity

class TerritoryListAdapter(
    val onClick: (TerritoryApiEntity?) -> Unit
) : BindingAdapter(EntityDiffCallback(6)) {

    // to inflate and expose binding for single item row
    override fun createBinding(parent: ViewGroup): LinearTextBinding {
        return LinearTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    // called for each row
    override fun bind(binding: androidx.viewbinding.ViewBinding, anyItem: Any, position: Int) {
        // Every binding must be a LinearTextBinding and every submitted item a TerritoryApiEntity,
        // or these casts throw ClassCastException.
        val binding = binding as LinearTextBinding
        val item = anyItem as TerritoryApiEntity
        // The area_with_code resource receives areaName first and displayCode second.
        binding.titleText.text =
            binding.root.context.getString(R.string.area_with_code, item.areaName, item.displayCode)
        binding.root.setSafeOnClickListener {
            onClick(item)
        }
    }
}
