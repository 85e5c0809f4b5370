/*
 * Recycler adapter that shows one card per survey entry. createBinding inflates the card layout.
 * bind fills the area name, the date and the three formatted totals, then makes the whole card
 * report its item to onClickListener. Item identity and change detection come from
 * ItemDiffCallback, created with 0.
 */
package app.diff3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.first.CardStatsBinding
import app.binding2.ViewProvider
import app.zenvotec.selection.ClickDispatcher
import app.diff3.EntityDiffCallback as ItemDiffCallback
import doctors.adapters.ItemAdapter as BindingAdapter
import app.ui.lifecycle.setSafeOnClickListener
import com.jallatro.entity.rxreport.MrtSurveyListApiEntity
import com.jallatro.mrtsurvey.R

class MrtSurveyListAdapter(
    val onClickListener: (MrtSurveyListApiEntity) -> Unit
) : BindingAdapter<MrtSurveyListApiEntity>(
    ItemDiffCallback(0), ) {

    override fun createBinding(parent: ViewGroup): ViewProvider {
        return CardStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * The cast holds because createBinding always returns a CardStatsBinding.
     */
    override fun bind(binding: ViewProvider, item: MrtSurveyListApiEntity, position: Int) {
        (binding as CardStatsBinding).apply {
            amountText.text = item.salesAreaName
            subtitleText.text = item.surveyDate
            statusText.text = root.context.getString(R.string.total_rx, item.totalRx)
            dateText.text = root.context.getString(R.string.total_doctor, item.totalDoctor)
            titleText.text =  root.context.getString(R.string.total_completed, item.totalCompleted)

            // The listener is set again on each bind, so a recycled card reports its current item,
            // not an old one.
            root.setSafeOnClickListener {
                onClickListener.invoke(item)
            }
        }
    }
}
