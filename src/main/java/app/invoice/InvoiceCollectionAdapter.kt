/*
 * Shows an invoice's collection records as card rows in a list. createBinding inflates one row and
 * gathers its child views into an InvoiceCollectionItemBinding, failing at once if the layout
 * lacks any of them. bind casts each recycled binding and item back to their concrete types and
 * fills the row. Which parts of a row appear depends on the collection mode string. Each row's
 * root forwards taps through a ClickAction built from the adapter and that row's item.
 */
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
 * BindingAdapter calls createBinding once for each new holder and bind for each position shown.
 */
class InvoiceCollectionAdapter(
    val onClickListener: ActionDispatcher
) : BindingAdapter(ItemDiffCallback(24)) {

    override fun createBinding(parent: ViewGroup): ViewProvider {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView does the attaching.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_collection, parent, false)
        // Every required child must be present; the id checked last is reported when one is missing
        var missingId = R.id.acNoTv
        val acNoTv = ViewFinder.findChildViewById(R.id.acNoTv, view) as CustomTV?
        if (acNoTv != null) {
            missingId = R.id.amountTv
            val amountText = ViewFinder.findChildViewById(R.id.amountTv, view) as CustomBoldTv?
            if (amountText != null) {
                missingId = R.id.bankNameTv
                val bankNameText = ViewFinder.findChildViewById(R.id.bankNameTv, view) as CustomTV?
                if (bankNameText != null) {
                    missingId = R.id.branchNameTv
                    val branchNameText = ViewFinder.findChildViewById(R.id.branchNameTv, view) as CustomTV?
                    if (branchNameText != null) {
                        missingId = R.id.collectionDateTv
                        val dateText = ViewFinder.findChildViewById(R.id.collectionDateTv, view) as CustomBoldTv?
                        if (dateText != null) {
                            missingId = R.id.docInfoCl
                            val docInfoCL = ViewFinder.findChildViewById(R.id.docInfoCl, view) as ConstraintLayout?
                            if (docInfoCL != null) {
                                missingId = R.id.docNoTv
                                val docNoText = ViewFinder.findChildViewById(R.id.docNoTv, view) as CustomTV?
                                if (docNoText != null) {
                                    missingId = R.id.itemCl
                                    // itemCl is only checked for presence; the binding does not
                                    // keep it.
                                    if ((ViewFinder.findChildViewById(R.id.itemCl, view) as ConstraintLayout?) != null) {
                                        missingId = R.id.paymentTypeText
                                        val modeText = ViewFinder.findChildViewById(R.id.paymentTypeText, view) as CustomTV?
                                        if (modeText != null) {
                                            // The root is cast to CardView, so the row layout's
                                            // top element must be a CardView or this throws
                                            // ClassCastException.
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
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view that was missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        // Both casts throw ClassCastException if the list holds another item type or the binding
        // came from another adapter.
        val binding = binding as InvoiceCollectionItemBinding
        val item = item as InvoiceCollectionDetailsApiEntity
        binding.modeText.text = binding.root.context.getString(R.string.collection_mode_format, item.collectionMode)
        // Reformat the collection date for display; an unparseable value shows as empty
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val collectionDate = try {
            // Locale.US keeps month names and digits in English whatever the device locale. A
            // value in yyyy-MM-dd HH:mm:ss form loses its time part and shows as a two-digit day,
            // a three-letter month and a four-digit year.
            val date: Date? = format.parse(item.collectionDate)
            SimpleDateFormat("dd MMM yyyy", Locale.US).format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        binding.dateText.text = collectionDate
        // FontUtils.formatAmount shapes the amount before the taka format resource wraps it.
        binding.amountText.text = binding.root.context.getString(R.string.taka_amount_format, FontUtils.formatAmount(item.amount))
        // The mode decides which blocks appear. "CASH" hides the document block, "CHALLAN" (below)
        // hides only the account number, and any other mode shows both. The comparisons are exact
        // and case-sensitive.
        binding.docInfoCL.visibility = if (item.collectionMode == "CASH") View.GONE else View.VISIBLE
        binding.docNoText.text = binding.root.context.getString(R.string.document_number_format, item.docNo)
        binding.bankNameText.text = item.bankName
        binding.branchNameText.text = item.branchName
        binding.acNoTv.text = binding.root.context.getString(R.string.account_number_format, item.acNo)
        binding.acNoTv.visibility = if (item.collectionMode == "CHALLAN") View.GONE else View.VISIBLE
        // The click action is rebuilt on every bind, so a recycled row carries the item it now
        // shows, not the one it last held.
        ViewUtils.onClick(binding.root, ClickAction(19, this, item))
    }
}
