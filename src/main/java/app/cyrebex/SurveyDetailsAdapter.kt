/*
 * Shows SurveyDetailsApiEntity rows as CardItemBinding cards. createBinding inflates each card
 * without attaching it to the parent, and bind fills in the advisor name, degree and total Rx
 * labels and routes taps to onClickListener.
 */
package app.cyrebex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff3.EntityDiffCallback
import app.syronix.actions.RowBindingAdapter as BindingAdapter
import app.reviewrequest.ui.EventHandler
import app.ui.cards3.CardItemBinding
import app.ui.lifecycle.onClick
import com.jallatro.entity.rxreport.SurveyDetailsApiEntity

class SurveyDetailsAdapter(val onClickListener: EventHandler) :
    BindingAdapter<CardItemBinding, SurveyDetailsApiEntity>(EntityDiffCallback(17)) {

    override fun bind(binding: CardItemBinding, item: SurveyDetailsApiEntity, position: Int) {
        binding.apply {
            secondaryLabel.text = item.advisorName
            primaryLabel.text = item.degree
            valueLabel.text = item.totalRx
            // The click handler is set again on every bind, so a recycled card reports the item it
            // shows now, not the one it was first bound to.
            root.onClick { onClickListener(item) }
        }
    }

    override fun createBinding(parent: ViewGroup): CardItemBinding {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }
}
