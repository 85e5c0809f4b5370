/*
 * Binds each visit area of a day into a two-text row holding the area name and its shift label.
 */
package app.base.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.recycler.base.BindingAdapter
import app.ui.cards.DualTextCardBinding
import com.jallatro.entity.drabevex.MtpDayDetail
import com.jallatro.zaltaro.R

/**
 * Widens the callback to Any for the base class, so every submitted item must be an MtpDayDetail
 * or the cast in bind fails.
 */
class VisitAreaAdapter(diffCallback: DiffUtil.ItemCallback<MtpDayDetail>) : BindingAdapter(diffCallback as DiffUtil.ItemCallback<Any>) {

    override fun bind(binding: ViewBinding, item: Any, position: Int) {
        (binding as DualTextCardBinding).apply {
            (item as MtpDayDetail).apply {
                firstText.text = salesArea

                // Code "M" gives Morning, "E" gives Evening, and any other value, null included,
                // gives an empty label.
                secondText.text = rootLayout.context.getString(R.string._shift, (if ("M" == shift) "Morning" else if ("E" == shift) "Evening" else ""));
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return DualTextCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
