/*
 * Turns each area in the shift sheet's list into a title-and-label row, with the area's name as
 * the title and its shift value as the label.
 */
package app.diff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import com.jallatro.entity.torvefen.TorveFenArea
import layouts.TitleLabelBinding

class ShiftMarketAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>
) : BindingAdapter(diffCallback) {

    override fun createBinding(parent: ViewGroup): ViewProvider =
        TitleLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

    /**
     * Items must be TorveFenArea and bindings TitleLabelBinding, or the casts throw
     * ClassCastException.
     */
    override fun bind(binding: ViewProvider, item: Any, index: Int) {
        val item = item as TorveFenArea
        val listBinding = (binding as TitleLabelBinding)
        listBinding.title.text = item.areaInfo.areaName
        listBinding.label.text = item.shift
    }
}
