/*
 * Binds each EvsaVan into a row showing its day and its start and end times, and lets the row edit
 * that same item in place. Tapping the day flips isChecked, clears both times when it becomes
 * unchecked, and rebinds the row so its colors change. The time labels pass their position to the
 * host's callbacks only while the row is checked, so the host can set times only on checked rows.
 */
package app.evsavan

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.binding2.ViewProvider
import app.color.colorFrom
import app.databinding.EvsaVanItemBinding
import app.diff2.EntityDiffCallback
import app.recycler.base.BindingAdapter
import types.ShapeType
import app.ui.lifecycle.onClick
import com.elvovel.textview.TextViewRegular
import com.jallatro.entity.doctor.EvsaVan

class EvsaVanAdapter(
    private val startTimeClicked: (Int) -> Unit,
    private val endTimeClicked: (Int) -> Unit,
    ): BindingAdapter(EntityDiffCallback(11)) {
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        val myBinding = binding as EvsaVanItemBinding
        val item = item as EvsaVan

        myBinding.run {
            dayTv.text = item.day
            startTimeAtv.text = item.startTime
            endTimeAtv.text = item.endTime

            val selectedStrokeColor = root.context colorFrom R.color.colorPrimaryDeep
            // A checked row passes the green color as the second argument and uses white text. An
            // unchecked row passes white and uses the main text color.
            val strokeColor = if(item.isChecked) root.context colorFrom R.color.colorGreen else root.context colorFrom R.color.colorWhite
            // Rounded, stroked background for the day label
            TextViewRegular.configure(dayTv, strokeColor, ShapeType.Rectangle, 5f, selectedStrokeColor, 1f)

            val textColor = if(item.isChecked) root.context colorFrom R.color.colorWhite else root.context colorFrom R.color.colorMainText
            dayTv.setTextColor(textColor)

            dayTv onClick {
                item.isChecked = !item.isChecked
                if(!item.isChecked){
                    item.startTime = ""
                    item.endTime = ""
                }
                // Rebinding this position reads isChecked again, so the new colors and the cleared
                // times show at once.
                notifyItemChanged(position)
            }

            startTimeAtv onClick {
                if(item.isChecked){
                    startTimeClicked.invoke(position)
                }
            }

            endTimeAtv onClick {
                if(item.isChecked){
                    endTimeClicked.invoke(position)
                }
            }

        }
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.chamber_schedule_item, parent, false)
        return EvsaVanItemBinding.bind(view)
    }

}
