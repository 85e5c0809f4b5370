/*
 * Renders each leave balance as a card, with the holiday name as subtitle and the balance as
 * title. Items are typed Any, so any object other than EmployeeLeaveBalanceApiEntity, or a binding
 * other than CardBinding, fails with a ClassCastException in bind.
 */
package app.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ViewProvider
import app.binding5.CardBinding
import app.recycler.base.BindingAdapter
import com.jallatro.entity.hrm.EmployeeLeaveBalanceApiEntity

class LeaveBalanceAdapter(diffCallback: DiffUtil.ItemCallback<Any>) : BindingAdapter(diffCallback) {

    override fun createBinding(parent: ViewGroup): CardBinding {
        return CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        // This cast also smart-casts binding to CardBinding for the lines below.
        binding as CardBinding
        val data = item as EmployeeLeaveBalanceApiEntity
        binding.subtitleView.text = data.nameHoliday
        binding.titleView.text = data.balance
    }
}
