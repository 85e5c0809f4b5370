/*
 * Binds each entity to a summary row, with displayCode as the title and areaName as the subtitle.
 * Taps on the row, the edit icon and the delete icon go to three separate handlers. The edit and
 * delete icons are hidden for one user role.
 */
package app.zenvotec

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.diff2.EntityDiffCallback
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import app.ui.form.SummaryViewBinding
import app.ui.lifecycle.onClick
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity

/**
 * The delete handler receives the row's zenvoTecId. The row and edit handlers receive the whole
 * entity.
 */
class ZenvoTecAdapter(
    private val userRole: String,
    private val onClickListener: ZenvoTecClickHandler,
    private val onEditClickListener: ZenvoTecClickHandler,
    private val onDeleteBtnClickListener: ZenvoTecClickHandler
) : BindingAdapter<ZenvoTecApiEntity, SummaryViewBinding>(EntityDiffCallback(20)) {

    override fun createBinding(parent: ViewGroup): SummaryViewBinding {
        return SummaryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: SummaryViewBinding, item: ZenvoTecApiEntity, position : Int) {

        // Role "201" gets no edit or delete actions
        val isVisible =  if(userRole == "201") View.GONE else View.VISIBLE

        // Both icons follow the same flag, so they always show or hide together.
        binding.deleteIv.isVisible = isVisible == View.VISIBLE
        binding.editIv.isVisible = isVisible == View.VISIBLE
        binding.subtitleText.text = item.areaName
        binding.titleText.text = item.displayCode

        // The listeners are set again on every bind, so a recycled row calls back with the item it
        // shows now and not the one it showed before.
        binding.editIv.onClick { onEditClickListener(item) }
        binding.deleteIv.onClick { onDeleteBtnClickListener(item.zenvoTecId) }
        binding.root.onClick { onClickListener(item) }
    }
}
