/*
 * Shows each assigned feature as a card with its menu name and icon, and passes the feature to
 * onClickListener when the card, icon or name is tapped. The base adapter gets card bindings from
 * createBinding; bind casts the binding and item, then bindItem fills the card and sets its click
 * handlers.
 */
package app.dashboard.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff2.EntityDiffCallback
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import app.ui.cards2.CardItemBinding
import app.ui.lifecycle.ViewUtils
import app.userlocation.map.ImageLoader
import com.jallatro.entity.home.AssignedFeatureApiEntity

class AssignedFeatureAdapter(
    val onClickListener: (AssignedFeatureApiEntity) -> Unit
) :
    BindingAdapter(EntityDiffCallback(8)) {
    override fun createBinding(parent: ViewGroup): CardItemBinding {
        return CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * The casts throw ClassCastException if the base adapter passes any other binding or item
     * type.
     */
    override fun bind(binding: ViewProvider, item: Any, position: Int) =
        bindItem(binding as CardItemBinding, item as AssignedFeatureApiEntity, position)

    fun bindItem(binding: CardItemBinding, item: AssignedFeatureApiEntity, position: Int) {
        binding.menuNameTv.text = item.menuName
        ImageLoader.loadImage(binding.menuIv, item.iconUrl)
        ViewUtils.onClick(binding.menuCv) {
            onClickListener.invoke(item)
        }
        ViewUtils.onClick(binding.menuIv) {
            onClickListener.invoke(item)
        }
        ViewUtils.onClick(binding.menuNameTv) {
            onClickListener.invoke(item)
        }

    }
}
