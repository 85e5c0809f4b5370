/*
 * Shows each RxImages item as a card: it loads the image from rxFileUrl, marks "Y" entries with a
 * ticked checkbox, and passes image taps to a SurveyImageAction.
 */
package app.syronix.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding7.CardItemBinding
import app.diff3.EntityDiffCallback
import app.reviewdetails.ItemBindingAdapter as BindingAdapter
import app.ui.lifecycle.onClick
import app.userlocation.map.ImageLoader
import com.jallatro.entity.rxreport.RxImages

internal class RxImageAdapter(val onClickListener: SurveyImageAction) :
    BindingAdapter<RxImages, CardItemBinding>(EntityDiffCallback(3)) {

    override fun bind(binding: CardItemBinding, item: RxImages, position: Int) {
        ImageLoader.loadImage(binding.rxImageIv, item.rxFileUrl)
        // Both checkbox properties are set on every bind, so a reused row drops the previous
        // item's state.
        binding.checkboxCb.isVisible = item.isEntry == "Y"
        binding.checkboxCb.isChecked = item.isEntry == "Y"
        // The listener receives the RxImages itself, so its kind must not be 0, because kind 0
        // casts the argument to Intent.
        binding.rxImageIv.onClick { onClickListener(item) }
    }

    override fun createBinding(parent: ViewGroup): CardItemBinding {
        return CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
