package app.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import pelvomex.ActionDispatcher
import app.doctorprofile.ActionDispatcher as ClickAction
import app.binding2.ViewProvider
import app.diff.ItemDiffCallback
import app.invoice.databinding.InvoiceCollectionItemBinding
import app.recycler.base.BindingAdapter
import app.scheduling.FontUtils
import app.ui.lifecycle.ViewUtils
import app.views.ViewFinder
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each row click is dispatched as a ClickAction carrying this adapter and the row's item.
 */
class InvoiceCollectionAdapter(
    val onClickListener: ActionDispatcher
) : BindingAdapter(ItemDiffCallback(24)) {

    override fun createBinding(parent: ViewGroup): ViewProvider {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the row itself.
        val view: View = LayoutInflater.from(parent.context).inflate(2131493131, parent, false)
        // Every required child must be present; the id checked last is reported when one is missing
        var missingId = 2131296295
        val acNoTv = ViewFinder.findChildViewById(2131296295, view) as CustomTV?
        if (acNoTv != null) {
            missingId = 2131296428
            val amountText = ViewFinder.findChildViewById(2131296428, view) as CustomBoldTv?
            if (amountText != null) {
                missingId = 2131296485
                val bankNameText = ViewFinder.findChildViewById(2131296485, view) as CustomTV?
                if (bankNameText != null) {
                    missingId = 2131296524
                    val branchNameText = ViewFinder.findChildViewById(2131296524, view) as CustomTV?
                    if (branchNameText != null) {
                        missingId = 2131296627
                        val dateText = ViewFinder.findChildViewById(2131296627, view) as CustomBoldTv?
                        if (dateText != null) {
                            missingId = 2131296853
                            val docInfoCL = ViewFinder.findChildViewById(2131296853, view) as ConstraintLayout?
                            if (docInfoCL != null) {
                                missingId = 2131296854
                                val docNoText = ViewFinder.findChildViewById(2131296854, view) as CustomTV?
                                if (docNoText != null) {
                                    missingId = 2131297114
                                    // This child is only checked for presence and is not passed to
                                    // the binding.
                                    if ((ViewFinder.findChildViewById(2131297114, view) as ConstraintLayout?) != null) {
                                        missingId = 2131297570
                                        val modeText = ViewFinder.findChildViewById(2131297570, view) as CustomTV?
                                        if (modeText != null) {
                                            return InvoiceCollectionItemBinding(
                                                view as CardView, acNoTv, amountText, bankNameText,
                                                branchNameText, dateText, docInfoCL, docNoText, modeText
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        val binding = binding as InvoiceCollectionItemBinding
        val item = item as InvoiceCollectionDetailsApiEntity
        // The mode is inserted into a formatted string resource, not shown raw.
        binding.modeText.text = binding.root.context.getString(2131952091, item.collectionMode)
        // Reformat the collection date for display; an unparseable value shows as empty
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val collectionDate = try {
            val date: Date? = format.parse(item.collectionDate)
            SimpleDateFormat("dd MMM yyyy", Locale.US).format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        binding.dateText.text = collectionDate
        // The amount is formatted by FontUtils.formatAmount first and then inserted into the
        // string resource.
        binding.amountText.text = binding.root.context.getString(2131952052, FontUtils.formatAmount(item.amount))
        // Rows are recycled, so visibility is set on both branches for every bind. The match is
        // exact and case-sensitive, so only "CASH" hides the document block.
        binding.docInfoCL.visibility = if (item.collectionMode == "CASH") View.GONE else View.VISIBLE
        binding.docNoText.text = binding.root.context.getString(2131952073, item.docNo)
        binding.bankNameText.text = item.bankName
        binding.branchNameText.text = item.branchName
        binding.acNoTv.text = binding.root.context.getString(2131952046, item.acNo)
        // This check is separate from the CASH check above. Only "CHALLAN" hides the account
        // number, again set both ways for recycled rows.
        binding.acNoTv.visibility = if (item.collectionMode == "CHALLAN") View.GONE else View.VISIBLE
        // Reset on each bind so a recycled row dispatches its current item, not an earlier one.
        ViewUtils.onClick(binding.root, ClickAction(19, this, item))
    }
}
