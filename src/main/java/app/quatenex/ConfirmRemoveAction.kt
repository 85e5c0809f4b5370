/*
 * Removes the selected advisors in two steps chosen by id: id 0 asks for confirmation, and any
 * other id sends the removal to the view model and hides the selection bar.
 */
package app.quatenex

import androidx.core.view.isVisible
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import com.jallatro.microunionadvisor.R
import list.ui.CartItemBinding
import app.ui.lifecycle.DialogAndCursorUtils
import revieworder.ui.showConfirmDialog

class ConfirmRemoveAction(
    val fragment: ZenvoTecAdvisorListFragment,
    val binding: CartItemBinding,
    val id: Int
) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                fragment.run {
                    requireActivity().showConfirmDialog(
                        title = getString(R.string.sw_text_1426),
                        message = getString(R.string.str_msg_confirm_selected_advisor_remove),
                        ConfirmRemoveAction(this@ConfirmRemoveAction.fragment,this@ConfirmRemoveAction.binding,1)
                    ) {}
                }
            }
            else -> {
                fragment.viewModel.handleAction(RemoveAdvisorsAction(fragment.zenvoTec.zenvoTecId))
                binding.selectionCl.isVisible = false
            }
        }
    }
}
