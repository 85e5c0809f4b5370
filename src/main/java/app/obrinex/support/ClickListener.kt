/*
 * Serves as one click handler for several unrelated screens. The constructor's kind picks a
 * branch, and each branch casts target to the type it expects, so a mismatched pair throws
 * ClassCastException only when the view is clicked. Kinds 0 and 5 open a date picker whose result
 * goes to a kind-1 callback on the fragment. Kinds 1 and 3 act on an input widget's EditText. Any
 * kind outside 0 to 5 clears a field on BatchSelectionFragment.
 */
package app.obrinex.support

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import app.ui.binding2.ProductViewBinding
import app.textinput.ClearableInput
import app.textinput.InputActions
import app.textinput.PasswordInput
import app.util2.AppUtils
import app.textinput.PickerHeaderToggle as m_2
import com.quavetor.batchselection.BatchSelectionFragment
import com.jallatro.zenvivio.ZenviVioFragment
import com.jallatro.obrinex.ObriNexFragment
import zenvivio.support.PaymentCollectionCallback

class ClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val t = target
        when (kind) {
            0 -> {
                val fragment = t as ObriNexFragment
                // Kind 1 of FragmentCallback is the branch that formats the picked value into
                // dealerDropdown, so the 1 here must stay paired with that branch.
                AppUtils.showDatePickerDialog(
                    fragment.requireActivity(),
                    false,
                    false,
                    callback = FragmentCallback(fragment, 1),
                    0
                )
            }
            1 -> {
                val ci = t as ClearableInput
                // If the widget has no EditText, nothing is cleared and the clear button is not
                // updated.
                ci.editText?.let {
                    it.text?.clear()
                    ci.updateClearButton()
                }
            }
            2 -> {
                (t as InputActions).onInputAction()
            }
            3 -> {
                val pi = t as PasswordInput
                pi.editText?.let { tv: EditText ->
                    val pos = tv.selectionEnd
                    if (tv.transformationMethod is PasswordTransformationMethod) {
                        tv.transformationMethod = null
                    } else {
                        tv.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (pos >= 0) {
                        tv.setSelection(pos)
                    }
                    pi.updateToggleIcon()
                }
            }
            4 -> {
                val h = t as m_2
                h.o()
                throw NullPointerException()
            }
            5 -> {
                val frag = t as ZenviVioFragment
                AppUtils.showDatePickerDialog(
                    frag.requireActivity(),
                    false,
                    false,
                    callback = PaymentCollectionCallback(frag, 1),
                    0
                )
            }
            else -> {
                // Every kind not listed above lands here, so any unknown kind is treated as
                // BatchSelectionFragment.
                val frag = t as BatchSelectionFragment
                (frag.binding as ProductViewBinding).inputField.text = null
            }
        }
    }
}
