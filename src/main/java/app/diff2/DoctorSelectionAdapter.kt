/*
 * Shows each AdvisorListApiEntity as a summary card. createBinding inflates the card layout and
 * looks up its child views by ID, throwing with the resource name if any of them is absent. bind
 * then fills four text views from the entity and its nested advisor, and routes taps on the card
 * root to an ActionDispatcher that carries code 23, this adapter and the entity. Item diffing is
 * handed to the BindingAdapter base through EntityDiffCallback(0).
 */
package app.diff2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import app.binding2.ViewProvider
import app.binding3.SummaryCardBinding
import app.doctorprofile.ActionDispatcher
import app.invoice.EventDispatcher
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.ViewUtils
import app.views.ViewFinder
import com.mononsoft.jerp.R as R2
import com.elvovel.view.CustomImageView
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.zenvotec.AdvisorListApiEntity

class DoctorSelectionAdapter(val onClickListener: EventDispatcher) :
    BindingAdapter(EntityDiffCallback(0)) {

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        val b1 = binding as SummaryCardBinding
        val entity = item as AdvisorListApiEntity
        val b2 = b1
        val entity2 = entity.advisor
        // The advisor's name goes to the subtitle view and the chamber address goes to the title
        // view, so the view names do not match the fields they show.
        b2.subtitleText.setText(entity2.advisorName)
        b1.footnoteText.setText(entity.assistantPhone)
        b1.valueText.setText(entity2.degree)
        b1.titleText.setText(entity.chamberAddress)
        // Each bind attaches a new listener that captures the entity at this position, so a
        // recycled card reports the item it currently shows.
        ViewUtils.onClick(b1.root, ActionDispatcher(23, this, entity))
    }
    override fun createBinding(parent: ViewGroup): ViewProvider {
        val inflater = LayoutInflater.from(parent.context).inflate(R2.layout.summary_card, parent, false)
        // Each lookup uses the Elvis operator, so a missing view stops inflation here instead of
        // failing later in bind.
        val titleText = ViewFinder.findChildViewById(R2.id.title_text, inflater) as CustomTV? ?: missingView(inflater, R2.id.title_text)
        val valueText = ViewFinder.findChildViewById(R2.id.value_text, inflater) as CustomTV? ?: missingView(inflater, R2.id.value_text)
        val actionContainer = ViewFinder.findChildViewById(R2.id.action_container, inflater) as LinearLayoutCompat? ?: missingView(inflater, R2.id.action_container)
        val subtitleText = ViewFinder.findChildViewById(R2.id.subtitle_text, inflater) as CustomMediumTV? ?: missingView(inflater, R2.id.subtitle_text)
        val footnoteText = ViewFinder.findChildViewById(R2.id.footnote_text, inflater) as CustomMediumTV? ?: missingView(inflater, R2.id.footnote_text)
        val iconView = ViewFinder.findChildViewById(R2.id.icon_container, inflater) as CustomImageView? ?: missingView(inflater, R2.id.icon_container)
        // The root of summary_card must be a CardView, or this cast throws ClassCastException.
        return SummaryCardBinding(inflater as CardView, titleText, valueText, subtitleText, footnoteText)
    }

    /**
     * Returning Nothing lets every Elvis fallback above type-check as the non-null view type.
     */
    private fun missingView(parent: View, id: Int): Nothing {
        val name = parent.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
