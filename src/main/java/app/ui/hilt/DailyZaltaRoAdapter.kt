/*
 * Binds each report detail to a stats card. Doctor fields fill four texts, the reporting time is
 * reformatted, a badge shows the visit status, and a tap passes the item to the constructor's
 * listener.
 */
package app.ui.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.diff.ItemDiffCallback
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import androidx.core.content.ContextCompat
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.panels.StatsCardBinding
import com.jallatro.entity.alriza.DailyZaltaRoDetails
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DailyZaltaRoAdapter(val onClickListener: (DailyZaltaRoDetails) -> Unit) :
    BindingAdapter<DailyZaltaRoDetails, StatsCardBinding>(ItemDiffCallback(16)) {
    override fun createBinding(parent: ViewGroup): StatsCardBinding =
        StatsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: StatsCardBinding, item: DailyZaltaRoDetails, position: Int) = with(binding) {
        primaryValue.text = item.doctorInfo.doctorName
        titleText.text = item.doctorInfo.specialization
        secondaryValue.text = item.doctorInfo.phone
        subtitleText.text = item.doctorInfo.degree
        // Locale.US keeps the AM/PM text fixed; a reporting time of 14:07:00 on any day is shown
        // as 02:07 PM.
        val originalDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val desiredTimeFormat = SimpleDateFormat("hh:mm aa", Locale.US)
        // A time that fails to parse prints its stack trace and leaves the label empty.
        val formattedTime = try {
            val date = originalDateTimeFormat.parse(item.reportingTime)
            desiredTimeFormat.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        boldText.text = formattedTime

        // Rounded badge showing whether the visit was made or cancelled
        if (item.visitedFlag == "Y") {
            // Y gives a green Visited badge and C a red Visit Cancel badge. Any other value hides
            // the badge, so a recycled card never keeps the previous item's badge.
            visitedTv.apply {
                configure(ContextCompat.getColor(root.context, R.color.status_visited_green), types.ShapeType.Rectangle, 50f)
                isVisible = true
                text = "Visited"
            }
        } else if (item.visitedFlag == "C") {
            visitedTv.apply {
                configure(ContextCompat.getColor(root.context, R.color.status_cancel_red), types.ShapeType.Rectangle, 50f)
                isVisible = true
                text = "Visit Cancel"
            }
        } else {
            visitedTv.isVisible = false
        }

        // Set again on each bind, so a recycled view reports the item it now shows.
        root.setSafeOnClickListener {
            onClickListener(item)
        }
    }
}
