/*
 * Binds one NorneVelApiEntity to each list row. Each row shows the visit time, the doctor's name
 * and a bulleted product list. The shared selectionMode flag decides whether row checkboxes
 * appear. Rows pass long presses to ItemLongClickListener kind 0 and checkbox taps to
 * ItemClickListener kind 0. Those listeners flip the flags and call back into this adapter for a
 * redraw.
 */
package app.callreport

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding2.ViewProvider
import app.diff2.EntityDiffCallback
import app.invoice.EventDispatcher
import app.pelvavia.ItemClickAction
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.alriza.NorneVelApiEntity
import nornevel.view.ChamberItemBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every bound item must be a NorneVelApiEntity. onItemSelected receives each checkbox
 * toggle.
 */
class CallReportStatusAdapter(val onItemSelected: EventDispatcher) :
    BindingAdapter(EntityDiffCallback(3)) {

    /**
     * Set to true by a long press through ItemLongClickListener and set to false by
     * CallReportStatusCallback kind 1; rows only reflect a change after they are rebound.
     */
    var selectionMode = false

    /**
     * Every listener is attached again on each bind, so it always captures the position and entity
     * of the current bind.
     */
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        val itemBinding = binding as ChamberItemBinding
        val entity = (item as NorneVelApiEntity)
        itemBinding.root.context.apply {
            // Checkbox state comes from entity.isSelected, which ItemClickListener flips in place.
            itemBinding.checkboxCb.visibility = if (selectionMode) View.VISIBLE else View.GONE
            itemBinding.checkboxCb.isChecked = entity.isSelected
            // Rows whose shift is "M" get the chamber_list_evening_bg color, and all other rows
            // get white, so recycled views never keep a stale background.
            if (entity.shift == "M") {
                itemBinding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.chamber_list_evening_bg))
            } else {
                itemBinding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            }
            // Converts visitTime from 24-hour "yyyy-MM-dd HH:mm:ss" to a 12-hour clock. For
            // example, a time part of 14:05:00 shows as "02:05 PM". A ParseException prints its
            // stack trace and leaves the text blank.
            itemBinding.boldText.text = try{
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val date = format.parse(entity.visitTime)
                SimpleDateFormat("hh:mm aa", Locale.US).format(date)
            }catch (e: ParseException){
                e.printStackTrace()
                ""
            }
            itemBinding.nameText.text = entity.doctor.doctorName

            // Each material becomes "prodName (qty)", for example "Syrup (3)".
            val splitList = mutableListOf<String>()
            for (material in entity.pelnoBex) {
                splitList.add("${material.prodName} (${material.qty})")
            }
            // Each entry gets its own BulletSpan across its full length, with a 10-pixel gap and
            // the text_secondary color.
            itemBinding.productTv.text = SpannableStringBuilder().run {
                splitList.forEach { bulletContent ->
                    append(SpannableString(bulletContent).apply {
                        setSpan(
                            BulletSpan(10, ContextCompat.getColor(itemBinding.root.context, R.color.text_secondary)),
                            0,
                            bulletContent.length,
                            0
                        )
                    })
                    // A blank line separates the entries.
                    append("\n\n")
                }
                // Trimming removes the trailing separator after the last entry, and the trimmed
                // sequence becomes the result of run. An empty material list yields empty text.
                trim()
            }

            ViewUtils.onClick(itemBinding.root, ItemClickAction(this@CallReportStatusAdapter, position, 5, entity))
            itemBinding.root.setOnLongClickListener(ItemLongClickListener(this@CallReportStatusAdapter,0))
            itemBinding.checkboxCb.setOnClickListener(ItemClickListener(entity, this@CallReportStatusAdapter,position,0))
        }
    }

    /**
     * Inflated without attaching to the parent, so the recycler can attach the row itself.
     */
    override fun createBinding(group: ViewGroup): ViewProvider =
        ChamberItemBinding.inflate(LayoutInflater.from(group.context), group, false)
}
