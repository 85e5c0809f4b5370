/*
 * Shows each added union as a row with its name and two radio buttons, checked from selectedShift,
 * and attaches ShiftClickListeners that change the shift and redraw that row.
 */
package app.torvefen.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.v_2
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import com.jallatro.entity.helper.VelraLioApiEntity
import listbindings.RadioItemBinding

class ZenvoTecShiftAdapter (
    callback: v_2
) : BindingAdapter(callback) {
    override fun bind(b: ViewProvider, item: Any, position: Int) {
        val binding = b as RadioItemBinding
        val data = item as VelraLioApiEntity
        binding.labelView.text = data.zenvoTecName
        // secondRadio is the morning button and firstRadio the evening one; any other
        // selectedShift value leaves both unchecked.
        binding.secondRadio.isChecked = data.selectedShift == "Morning"
        binding.firstRadio.isChecked = data.selectedShift == "Evening"

        // Listeners are set on every bind, so a recycled row's buttons act on the item and
        // position it now shows.
        binding.secondRadio.setOnClickListener(
            ShiftClickListener(
                item = data,
                adapter = this,
                position = position,
                kind = 0
            )
        )
        binding.firstRadio.setOnClickListener(
            ShiftClickListener(
                item = data,
                adapter = this,
                position = position,
                kind = 1
            )
        )
    }

    override fun createBinding(parent: ViewGroup): ViewProvider =
        RadioItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

}
