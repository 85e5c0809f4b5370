/*
 * Shows credit limit requests as card rows. The typed submitList and bind overloads wrap the
 * untyped BindingAdapter ones by casting each item to CreditLimitRequest and each binding to
 * CardRowBinding. A tap on a row hands its request to onClickListener. The JvmName keeps the typed
 * submitList from clashing with the base one once generics are erased.
 */
package creditlimit

import app.recycler.base.BindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallatro.creditlimitrequest.R
import com.jallatro.entity.reviewrequest.CreditLimitRequest
import listscreen.CardRowBinding
import app.util.getFormattedDate as customDateFormat
import app.diff3.EntityDiffCallback
import app.updatedoctor.ui.ActionDispatcher
import app.scheduling.FontUtils.Companion.formatAmount as getFormattedAmount
import app.ui.lifecycle.onClick

class CreditLimitAdapter(
    val onClickListener: (CreditLimitRequest) -> Unit
) : BindingAdapter(EntityDiffCallback<Any>()) {
    /** The requests as the screen hands them over (a typed list, not List<Any>). */
    @JvmName("submitTypedList") fun submitList(list: List<CreditLimitRequest>) = submitList(list as List<Any>)

    /** The rows come as CreditLimitRequest and CardRowBinding; the base hands them over untyped. */
    override fun bind(binding: androidx.viewbinding.ViewBinding, item: Any, position: Int) =
        bind(binding as CardRowBinding, item as CreditLimitRequest, position)

    fun bind(binding: CardRowBinding, item: CreditLimitRequest, position: Int) {
        binding.apply {
            labelText.text = item.customerName
            valueText.text = item.address

            // appliedAt codes map to labels, so "E" gives Entire Duration and any other value
            // gives an empty label; duration fills the string's second argument.
            val subTitle = binding.root.context.getString(
                R.string.credit_limit,
                when (item.appliedAt) {
                    "M" -> "Monthly"
                    "E" -> "Entire Duration"
                    "W" -> "Within Month"
                    else -> ""
                },
                item.duration
            )
            titleText.text = subTitle

            val amount = binding.root.context.getString(
                R.string.total_order_summary,
                item.invScope,
                item.notifyPct
            )
            amountText.text = amount

            // Both dates are read as yyyy-MM-dd and shown as dd MMM yyyy.
            val description = binding.root.context.getString(
                R.string.payment_limit,
                getFormattedAmount(item.creditLimit),
                item.startDate.customDateFormat("yyyy-MM-dd", "dd MMM yyyy"),
                item.validUpto.customDateFormat("yyyy-MM-dd", "dd MMM yyyy"),
            )

            subtitleText.text = description
        }

        // Set on every bind, so a reused row reports its current item.
        binding.root.onClick {
            onClickListener(item)
        }
    }

    /**
     * attachToRoot is false, so the row is returned unattached but sized by the parent's layout
     * params.
     */
    override fun createBinding(parent: ViewGroup): CardRowBinding =
        CardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
