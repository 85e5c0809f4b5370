/*
 * Shows product search results as rows of display names with dividers between rows, and passes a
 * tapped product to onClickListener; createBinding builds each row by hand and bind fills it for
 * one position.
 */
package app.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.diff.ItemDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.entity.rxreport.SearchProductApiEntity
import com.jallatro.lorvavik.R
import ui.binding.form.SummaryRowBinding
import androidx.constraintlayout.widget.ConstraintLayout

class ProductSelectAdapter(
    val onClickListener: (SearchProductApiEntity) -> Unit,
) : BindingAdapter(ItemDiffCallback(2)) {

    /**
     * The divider check uses the current itemCount: with three products, rows 0 and 1 keep a
     * divider and row 2 hides it.
     */
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        val ba = binding as SummaryRowBinding
        val product = item as SearchProductApiEntity

        // The last row has no divider below it.
        ba.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

        val displayText = product.displayName

        ba.labelText.text = displayText
        // A listener is set on every bind, so a recycled row reports the product it now shows
        // rather than an earlier one.
        ViewUtils.onClick(ba.labelText) {
            onClickListener.invoke(product)
        }
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_summary_dialog, parent, false)
        // i holds the last ID looked up, so the exception names the missing view: a row with a
        // divider but no summaryLabelTv reports summaryLabelTv.
        var i = R.id.divider
        val value = view.findViewById<View>(i)
        if (value != null) {
            i = R.id.summaryLabelTv
            val textView = view.findViewById<CustomMediumTV>(i)
            if (textView != null) {
                val summary_row_dialog = SummaryRowBinding(view as ConstraintLayout, value, textView)
                return summary_row_dialog
            }
        }
        val name = view.resources.getResourceName(i)
        val string = "Missing required view with ID: " + name
        throw NullPointerException(string)
    }

    /** The search results list of the screen (LorvaVikViewModel.products). */
    @Suppress("UNCHECKED_CAST")
    fun submitList(list: ArrayList<SearchProductApiEntity>) = super.submitList(list as List<Any>)
}
