/*
 * Shows DoctorChamber items as cards in a list and hands a tapped card's chamber to the
 * onItemClicked callback. The base adapter calls createBinding to make a card and bind to fill it
 * for a position. Rows are diffed first by chamberId and then by full equality. Each card's text
 * lines come from resource strings.
 */
package app.doctorprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CardItemBinding
import doctors.adapters.LambdaDiffCallback as ItemDiffCallback
import app.scheduling.highlightSubstring
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import com.jallatro.entity.doctor.DoctorChamber

/**
 * The diff treats equal chamberId as the same row and uses equals to decide whether that row must
 * rebind, so a chamber whose address changed keeps its row but is redrawn.
 */
class ChamberAdapter(
    val onItemClicked: (DoctorChamber) -> Unit
) : BindingAdapter<DoctorChamber, CardItemBinding>(ItemDiffCallback<DoctorChamber>(
    areItemsTheSame = { oldItem, newItem -> oldItem.chamberId == newItem.chamberId },
    areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
)) {
    override fun createBinding(parent: ViewGroup): CardItemBinding {
        // The parent is passed so the card gets its layout params, but attachToRoot is false
        // because the list attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item, parent, false)
        return CardItemBinding.bind(view)
    }

    override fun bind(binding: CardItemBinding, item: DoctorChamber, position: Int) {
        with(binding) {
            // The chamber type is highlighted inside the title
            transactionAmount.text = root.context.getString(
                R.string.two_value_format,
                item.chamberName,
                item.chamberType.elementName
            ).highlightSubstring(binding.root.context,item.chamberType.elementName,R.color.primaryLight)

            tooltipText.text = item.chamberAddress
            // Area name and display code share one chip through the same two-value format used for
            // the title and assistant line.
            statusChip.text = root.context.getString(
                R.string.two_value_format,
                item.salesAreaInfo.areaName,
                item.salesAreaInfo.displayCode
            )

            salesOfficerText.text = item.chamberPhone

            userMobile.text = root.context.getString(
                R.string.two_value_format,
                item.assistantName,
                item.assistantPhone
            )
        }


        // The listener is reset on every bind, so a recycled card reports the chamber it currently
        // shows, not the one it was first bound to.
        binding.root.setZoomClickListener {
            onItemClicked.invoke(item)
        }

    }
}
