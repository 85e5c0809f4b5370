/*
 * Binds TorveFenArea items into image and title rows, showing each area's name and shift. Each row
 * sends a tap to onClickListener, a tap on its remove icon to removeArea, and a long press to
 * onShiftMarket. Each of these goes through a small action object that holds that row's area.
 */
package torvefen.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.R
import app.torvefen.TorveFenCallback
import layouts.ImageTitleBinding
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.onClick
import com.jallatro.entity.torvefen.TorveFenArea

class TorveFenAdapter(
    val onClickListener: TalbeVelActionHandler,

    val removeArea: TalbeVelActionHandler,

    val onShiftMarket: TorveFenCallback

) : BindingAdapter(EntityDiffCallback(28)) {

    override fun createBinding(parent: ViewGroup) =
        ImageTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.images_title_subtitle, parent, false))

    override fun bind(binding: ViewBinding, item: Any, position: Int) {
        binding as ImageTitleBinding
        // Any item that is not a TorveFenArea throws here, so the list must hold only this type.
        val item = item as TorveFenArea

        binding.title.text = item.areaInfo.areaName
        binding.subtitle.text = item.shift

        // Areas can only be removed on the current day before the DCR visit
        binding.removeIv.apply {
            // Any flag value other than exactly Y and N hides the icon.
            isVisible = item.isTodayDate == "Y" && item.isDcrVisited == "N"
        }

        // Indexes 0 and 1 select the click branch and the remove branch of AreaClickAction.
        binding.root.onClick(AreaClickAction(this, item, 0))
        binding.removeIv.onClick(AreaClickAction(this, item, 1))

        binding.root.setOnLongClickListener(AreaLongClickListener(this, item))
    }
}
