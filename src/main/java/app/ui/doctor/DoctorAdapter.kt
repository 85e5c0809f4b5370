/*
 * Binds each DoctorApiEntity to a CardItemBinding card inside a list adapter. createBinding
 * inflates the card, and bind fills its views and wires a click that hands the item to this
 * adapter's dispatcher.
 */
package app.ui.doctor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.talbevel.ui.DispatchingAction
import app.customerupdate.EventDispatcher
import doctors.adapters.ItemAdapter as BindingAdapter
import app.lorvavik.ProductDiffCallback
import app.ui.lifecycle.onClick
import app.userlocation.map.loadImage
import com.jallatro.entity.doctor.DoctorApiEntity
import ui.binding.list.CardItemBinding

class DoctorAdapter(
    val onClickListener: EventDispatcher
) :
    BindingAdapter<DoctorApiEntity>(diffCallback = ProductDiffCallback(1)) {

    override fun bind(
        binding: ViewProvider,
        item: DoctorApiEntity,
        position: Int
    ) {
        (binding as CardItemBinding).apply {
            profileImageIv.loadImage(item.imageUrl)
            amountText.text = item.doctorName
            titleText.text = item.chamberAddress
            balanceText.text = item.assistantPhone
            subtitleText.text = item.degree
            // The action captures this item, so each card reports its own doctor through
            // clickListener.
            root.onClick(DispatchingAction(3, this@DoctorAdapter, item))
        }
    }

    /** The name the card's click (DispatchingAction kind 3) calls. */
    val clickListener get() = onClickListener

    /**
     * attachToParent is false so the list, not the inflater, adds the card to parent.
     */
    override fun createBinding(parent: ViewGroup) =
        CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
