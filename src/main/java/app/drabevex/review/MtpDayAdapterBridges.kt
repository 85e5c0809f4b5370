/*
 * Adapts text, diffing and clicks for the day cards: the shift lines read a day detail's sales
 * area, and the typed diff callback forwards to EntityDiffCallback.
 */
package app.drabevex.review

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.jallatro.entity.drabevex.MtpDayDetail

/** A day detail's text in the day card's shift lines (kind 4 the morning line, 5 the evening line): its area. */
class MtpDayDetailText(val kind: Int) : (MtpDayDetail) -> CharSequence {
    /**
     * The result does not depend on kind: the morning and evening lines both show salesArea.
     */
    override fun invoke(detail: MtpDayDetail): CharSequence = detail.salesArea
}

/** app.diff2.EntityDiffCallback (kind 27 compares MtpDay) as the typed callback the day adapter's base takes. */
class TypedEntityDiffCallback<T : Any>(kind: Int) : DiffUtil.ItemCallback<T>() {
    /**
     * Built once per callback from kind, then reused for every comparison DiffUtil asks for.
     */
    private val callback = app.diff2.EntityDiffCallback(kind)
    override fun areItemsTheSame(oldItem: T, newItem: T) = callback.areItemsTheSame(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T) = callback.areContentsTheSame(oldItem, newItem)
}

/** Runs [action] with the clicked view on every click. */
fun View.setOnClickAction(action: (View) -> Unit) = setOnClickListener { action(it) }
