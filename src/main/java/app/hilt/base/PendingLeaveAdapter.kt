/*
 * Binds each leave balance entity into a text card row. createBinding inflates the row against its
 * parent without attaching it. bind fills the title with the holiday name and the value with the
 * formatted balance.
 */
package app.hilt.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ViewProvider
import app.binding5.CardTextBinding
import app.recycler.base.BindingAdapter
import com.jallatro.entity.hrm.EmployeeLeaveBalanceApiEntity
import com.jallatro.leavesummary.R

class PendingLeaveAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    BindingAdapter(diffCallback) {
    override fun createBinding(parent: ViewGroup): CardTextBinding {
        return CardTextBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_text_row, parent, false)
        )
    }

    override fun bind(
        binding: ViewProvider,
        item: Any,
        position: Int,
    ) {
        // Any other binding or item type throws ClassCastException here.
        binding as CardTextBinding
        item as EmployeeLeaveBalanceApiEntity
        binding.titleView.text = item.nameHoliday
        binding.valueView.text = binding.root.context.getString(
            R.string.leave_summary_balance,
            item.balance,
        )
    }
}
