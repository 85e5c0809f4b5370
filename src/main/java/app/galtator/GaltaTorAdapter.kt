/*
 * Shows collection history rows. createBinding inflates one row layout, and bind fills it from a
 * GaltaTorApiEntity, hides sections by payment mode and forwards taps to the listener. Pages
 * arrive through submitList, which copies them into a new list for the base adapter's diffing.
 */
package app.galtator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.scheduling.FontUtils
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.collection.GaltaTorApiEntity

class GaltaTorAdapter constructor(val onClickListener: GaltaTorFiltersAdapterListener) :
    app.recycler.base.BindingAdapter(app.diff.ItemDiffCallback(19)) {
    override fun createBinding(parent: ViewGroup): app.binding2.ViewProvider {
        return app.ui.binding3.GaltaTorItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent,
            false
        )
    }

    override fun bind(
        viewProvider: app.binding2.ViewProvider,
        entity: Any,
        position: Int
    ) {
        val item = entity as GaltaTorApiEntity
        // Cast holds only while createBinding returns GaltaTorItemBinding; change both
        // together.
        val binding = viewProvider as app.ui.binding3.GaltaTorItemBinding
        binding.run {
            customerNameTV.text = item.customerName
            // An empty customer name hides the view entirely instead of leaving a blank line.
            customerNameTV.visibility =
                if (item.customerName.isNotEmpty()) View.VISIBLE else View.GONE
            paymentTypeTv.text = root.context.getString(R.string.payment_type, item.collectionMode)
            // Converts "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy", empty when unparsable
            val sdfInput =
                java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
            var date: String
            // Only a ParseException is caught, and it leaves the date blank instead of failing the
            // whole bind.
            try {
                val parsedDate = sdfInput.parse(item.collectionDate)
                val sdfOutput = java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US)
                date = sdfOutput.format(parsedDate!!)
            } catch (e: java.text.ParseException) {
                e.printStackTrace()
                date = ""
            }
            collectionDateTv.text = date
            amountTv.text = root.context.getString(R.string.amount, FontUtils.formatAmount(item.amount))
            // The match is exact and case-sensitive: only "CASH" hides the document block, and
            // only "CHALLAN" hides the account number.
            docInfoCL.visibility =
                if (item.collectionMode == "CASH") View.GONE else View.VISIBLE
            docNoTv.text = root.context.getString(R.string.doc_no, item.docNo)
            bankNameTv.text = item.bankName
            branchNameTv.text = item.branchName
            acNoTv.text = root.context.getString(R.string.ac_no, item.acNo)
            acNoTv.visibility =
                if (item.collectionMode == "CHALLAN") View.GONE else View.VISIBLE
            // The badge shows only when both mrId and cmId are non-empty.
            paymentTypeBadgeIV.visibility =
                if (item.mrId.isNotEmpty() && item.cmId.isNotEmpty()) View.VISIBLE else View.GONE
            // The click handler is set again on every bind, so a recycled row reports the item it
            // currently shows.
            ViewUtils.onClick(root) {
                this@GaltaTorAdapter.onClickListener.onItemClicked(item)
            }

        }
    }

    /** The history's rows (a copy, so each page is diffed against the last). */
    @JvmName("submitEntities")
    fun submitList(list: List<GaltaTorApiEntity>) = submitList(ArrayList<Any>(list))
}
