/*
 * Binds one returned invoice line per RecyclerView row through the shared BindingAdapter base.
 * createBinding inflates the row layout and wraps its five CustomTV children in a TotalsBinding,
 * stopping with an exception when one is missing. bind then casts the binding and the item back to
 * their concrete types and fills those five fields. Because the diff callback is widened to Any,
 * every item submitted must be an InvoiceDetails, or the cast in bind fails.
 */
package returndetails.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.binding.forms2.TotalsBinding
import androidx.core.content.ContextCompat as ColorResolver
import amount.AmountFormatter
import app.recycler.base.BindingAdapter
import app.views.ViewFinder
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.returns.InvoiceDetails

class InvoiceDetailsAdapter(diffCallback: DiffUtil.ItemCallback<InvoiceDetails>) :
    BindingAdapter(diffCallback as DiffUtil.ItemCallback<Any>) {

    override fun bind(binding: ViewBinding, item: Any, position: Int) {
        val totalsBinding = binding as TotalsBinding
        val invoiceDetail = item as InvoiceDetails

        totalsBinding.thirdValue.text = invoiceDetail.displayName
        totalsBinding.fourthValue.text = invoiceDetail.retQty.toString()

        // The item_info string resource takes displayCode and batchNo as its two format arguments,
        // so the first field shows the code and the batch together.
        val codeAndBatch = totalsBinding.root.context.getString(
            R.string.item_info, invoiceDetail.displayCode, invoiceDetail.batchNo
        )
        totalsBinding.firstValue.text = codeAndBatch

        // netTotal is passed through AmountFormatter.round, and the toString of the result is what
        // the second field shows.
        val formattedNetTotal = AmountFormatter.round(invoiceDetail.netTotal)
        totalsBinding.secondValue.text = formattedNetTotal.toString()

        // "E" marks an exchange, anything else a replacement
        val isExchange = invoiceDetail.returnType == "E"
        // Both branches set the colour and the label together: rows are recycled, so setting only
        // one of them would leave the previous row's value on a reused view.
        if (isExchange) {
            totalsBinding.fifthValue.setTextColor(
                ColorResolver.getColor(
                    totalsBinding.root.context,
                    R.color.medium_sea_green1C9768
                )
            )
            totalsBinding.fifthValue.setText(R.string.Exchange)
        } else {
            totalsBinding.fifthValue.setTextColor(
                ColorResolver.getColor(
                    totalsBinding.root.context,
                    R.color.dark_orange0F62FE
                )
            )
            totalsBinding.fifthValue.setText(R.string.Replace)
        }
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches row views itself.
     * The layout root must be a LinearLayoutCompat for the cast in the return statement.
     */
    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recyclerview_return_details_item, parent, false)

        // as? yields null both when an id is absent and when the view found is not a CustomTV, so
        // either case ends in the checks below.
        val firstValue = ViewFinder.findChildViewById(R.id.firstValue, view) as? CustomTV
        val secondValue = ViewFinder.findChildViewById(R.id.secondValue, view) as? CustomTV
        val thirdValue = ViewFinder.findChildViewById(R.id.thirdValue, view) as? CustomTV
        val fourthValue = ViewFinder.findChildViewById(R.id.fourthValue, view) as? CustomTV
        val fifthValue = ViewFinder.findChildViewById(R.id.fifthValue, view) as? CustomTV

        // The checks run in field order, so the exception names only the first missing id, using
        // its full resource name.
        if (firstValue == null) throw NullPointerException(
            "Missing required view with ID: ".concat(
                view.resources.getResourceName(
                    R.id.firstValue
                )
            )
        )
        if (secondValue == null) throw NullPointerException(
            "Missing required view with ID: ".concat(
                view.resources.getResourceName(
                    R.id.secondValue
                )
            )
        )
        if (thirdValue == null) throw NullPointerException(
            "Missing required view with ID: ".concat(
                view.resources.getResourceName(
                    R.id.thirdValue
                )
            )
        )
        if (fourthValue == null) throw NullPointerException(
            "Missing required view with ID: ".concat(
                view.resources.getResourceName(
                    R.id.fourthValue
                )
            )
        )
        if (fifthValue == null) throw NullPointerException(
            "Missing required view with ID: ".concat(
                view.resources.getResourceName(
                    R.id.fifthValue
                )
            )
        )

        return TotalsBinding(view as LinearLayoutCompat, firstValue, secondValue, thirdValue, fourthValue, fifthValue)
    }
}
