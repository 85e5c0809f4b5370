/*
 * Fills inflated ItemRxEntityBinding rows from RxEntity items for a diffing list adapter. It loads
 * each item's image, sets the entry checkbox and sends image clicks to the handler.
 */
package app.fenvavan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding2.ViewProvider
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.reviewrequest.ui.EventHandler
import app.ui.lifecycle.onClick
import app.userlocation.map.loadImage
import com.jallatro.entity.rxreport.RxEntity
import databinding.ItemRxEntityBinding

class RxEntityAdapter(val onClickListener: EventHandler) : BindingAdapter(EntityDiffCallback(13)) {
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        // These casts throw ClassCastException for any other binding or item type; createBinding
        // supplies the matching binding.
        binding as ItemRxEntityBinding
        item as RxEntity
        binding.captureImageIv.loadImage(item.rxFileUrl)
        // The checkbox is shown and checked only when isEntry is exactly "Y". Any other value,
        // such as "y" or null, hides and unchecks it.
        binding.checkboxCb.isVisible = item.isEntry == "Y"
        binding.checkboxCb.isChecked = item.isEntry == "Y"
        // The handler receives the whole item (EventHandler kind 13 opens that rx).
        binding.captureImageIv.onClick { onClickListener(item) }
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        // Passes false for attachToParent, so the list's container adds the row itself.
        return ItemRxEntityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
