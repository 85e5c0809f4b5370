/*
 * Binds rows of a doctor visit list into CardIconBinding cards that show the name, degree and
 * specialization, and the reporting time on a 12-hour clock. Each row connects its remove icon and
 * its whole card to DoctorItemAction. That action calls onDeleteListener with the plan and doctor
 * ids, or onClickListener with the item.
 */
package app.torvefen

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity
import pelvomex.ActionDispatcher
import app.binding.views.CardIconBinding
import app.binding2.ViewProvider
import app.diff.ItemDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.ViewUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TorveFenDetailsAdapter(
    val onClickListener: ActionDispatcher,
    val onDeleteListener: TorveFenCallback
) : BindingAdapter(ItemDiffCallback(9)) {

    /**
     * Both casts assume every row uses CardIconBinding and holds a TorveFenDetailsApiEntity.
     * Any other type throws ClassCastException.
     */
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        with(binding as CardIconBinding) {
            val item = item as TorveFenDetailsApiEntity
            tvTitle1.text = item.doctorInfo.doctorName
            tvTitle2.text = binding.root.context.getString(
                R.string.degree_specialization,
                item.doctorInfo.degree,
                item.doctorInfo.specialization
            )
            // The reporting time is parsed as full date-time text and printed as hour, minute and
            // AM/PM, so a time of 14:30:00 shows as 02:30 PM.
            val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            var outFormat = ""
            try {
                val time: Date = input.parse(item.reportingTime)!!
                val output: DateFormat = SimpleDateFormat("hh:mm aa", Locale.US)
                outFormat = output.format(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            tvValue.text = outFormat

            // Listeners are set again on every bind, so a recycled view always points at its
            // current item.
            ViewUtils.onClick(removeIv, DoctorItemAction(this@TorveFenDetailsAdapter, item, 0))
            ViewUtils.onClick(root, DoctorItemAction(this@TorveFenDetailsAdapter, item, 1))
        }
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        val layoutInflater = LayoutInflater.from(parent.context)
        val inflate = R.layout.item_plan_doctor
        val binding = CardIconBinding.bind(
            layoutInflater.inflate(inflate, parent, false)
        )
        return binding
    }
}
