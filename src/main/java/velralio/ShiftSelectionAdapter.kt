/*
 * Binds VelraLioApiEntity rows into ChoiceBinding views for a BindingAdapter list. Each bind shows
 * the name and checks the radio that matches selectedShift. It wires the remove icon to
 * TorveFenCallback.onClickAddSchedule and both radios to ShiftClickListener, which edits the item
 * and makes this adapter rebind that position.
 */
package velralio

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallatro.entity.helper.VelraLioApiEntity
import app.binding.lists.ChoiceBinding
import app.binding2.ViewProvider
import app.torvefen.TorveFenCallback
import app.diff2.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.onClick

class ShiftSelectionAdapter(val onClickListener: TorveFenCallback) : BindingAdapter(
    EntityDiffCallback(10)
) {


    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        val itemBinding = binding as ChoiceBinding
        item as VelraLioApiEntity
        itemBinding.title.text = item.zenvoTecName
        // secondRadio means Morning and firstRadio means Evening, matching shift codes 0 and 1
        // below. Any other selectedShift leaves both radios unchecked.
        itemBinding.secondRadio.isChecked = item.selectedShift == "Morning"
        itemBinding.firstRadio.isChecked = item.selectedShift == "Evening"
        // These lambdas capture the position at bind time, so it stays correct only while rows are
        // rebound after the list changes.
        itemBinding.removeIv.onClick {
            onClickListener.onClickAddSchedule(position,item)
        }
        itemBinding.secondRadio.setOnClickListener (
            ShiftClickListener( item, this, position,0)
        )
        itemBinding.firstRadio.setOnClickListener (
            ShiftClickListener( item, this, position,1)
        )

    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        // With attachToRoot set to false, the RecyclerView attaches the inflated view itself.
        return ChoiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }
}
