/*
 * Renders review entities as cards. The base adapter asks createBinding for a fresh card layout
 * and then calls bind for each item, which fills the text fields, loads the avatar, styles the
 * state label by its value and routes taps back to the injected event handler.
 */
package app.galterio

import android.view.LayoutInflater
import android.view.ViewGroup

import app.diff3.EntityDiffCallback
import app.reviewdetails.ItemBindingAdapter as BindingAdapter
import app.reviewrequest.ui.EventHandler
import app.ui.lifecycle.onClick
import app.userlocation.map.ImageLoader
import app.reviewdetails.d

import com.jallatro.entity.doctor.DrabeVexReviewApiEntity
import com.jallatro.galterio.R

import orderdetails.binding.ItemCardBinding

class GalteRioAdapter(
    val onClickListener: EventHandler
) : BindingAdapter<DrabeVexReviewApiEntity, ItemCardBinding>(
    EntityDiffCallback<DrabeVexReviewApiEntity>(8)
) {

    /**
     * Passing false only inflates the layout and does not attach it to parent, so the adapter
     * decides when the view is added.
     */
    override fun createBinding(parent: ViewGroup): ItemCardBinding {
        return ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        binding: ItemCardBinding,
        item: DrabeVexReviewApiEntity,
        position: Int
    ) {
        // View and property names do not line up: for example, planMonth fills priceText and state
        // fills description.
        binding.badge.text = item.mioName
        binding.titleText.text = item.salesAreaCode
        binding.subtitleText.text = item.salesArea
        binding.priceText.text = item.planMonth
        binding.description.text = item.state

        ImageLoader.loadImage(binding.profileImageIv, item.userAvatar)
        // The card's own context resolves the colour resource ids below.
        val context = binding.root.context

        // Green badge for verified plans, red otherwise
        binding.description.d(
            androidx.core.content.ContextCompat.getColor(
                context,
                if (item.state == "Verified") {
                    R.color.light_green
                } else {
                    // The check on "Verified" is exact and case-sensitive, so any other value,
                    // including "verified" or null, takes this red branch.
                    R.color.theme_red
                }
            ),
            types.ShapeType.Rectangle,
            50.0f
        )

        // The lambda captures the item given to this bind call, so a tap reports whichever entity
        // was last bound to the card.
        binding.root.onClick {
            onClickListener(item)
        }
    }
}
