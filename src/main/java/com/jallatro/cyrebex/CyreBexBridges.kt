/*
 * Links the survey details screen to shared code. Two extension properties expose the navigation
 * arguments under the names the screen reads, and the adapter builds one advisor card per row.
 * createBinding inflates the card and collects its three labels. bind then writes the advisor's
 * fields into it and sends a tap back to the caller with that row's entity.
 */
package com.jallatro.cyrebex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.diff3.EntityDiffCallback
import app.syronix.actions.RowBindingAdapter
import app.ui.cards3.CardItemBinding
import app.ui.lifecycle.onClick
import com.jallatro.entity.rxreport.SurveyDetailsApiEntity
import com.mononsoft.jerp.R

/** The survey details' Safe-Args class (app.cyrebex): the heading is the survey date, the route the survey. */
typealias CyreBexFragmentArgs = app.cyrebex.CyreBexFragmentArgs

val CyreBexFragmentArgs.title: String get() = surveyDate
val CyreBexFragmentArgs.routeId: String get() = surveyId

/** The survey's advisors (degree, name, Rx count), as app.cyrebex.SurveyDetailsAdapter binds them; a tap passes the row. */
class CyreBexAdapter(private val onClickListener: (SurveyDetailsApiEntity) -> Unit) :
    RowBindingAdapter<CardItemBinding, SurveyDetailsApiEntity>(EntityDiffCallback(17)) {

    override fun bind(binding: CardItemBinding, item: SurveyDetailsApiEntity, position: Int) {
        binding.apply {
            secondaryLabel.text = item.advisorName
            primaryLabel.text = item.degree
            valueLabel.text = item.totalRx
            // The click closure captures this row's item, so a recycled view that is bound again
            // reports the entity it now shows.
            root.onClick { onClickListener(item) }
        }
    }

    override fun createBinding(parent: ViewGroup): CardItemBinding {
        val card = LayoutInflater.from(parent.context).inflate(R.layout.item_survey_advisor, parent, false) as CardView
        return CardItemBinding(card, card.findViewById(R.id.primaryLabel), card.findViewById(R.id.secondaryLabel), card.findViewById(R.id.valueLabel))
    }
}
