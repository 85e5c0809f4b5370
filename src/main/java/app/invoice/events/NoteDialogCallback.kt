/*
 * Handles the actions of a note bottom sheet as a no-argument function, with the action picked by
 * the branch number. Branches 0 and 1 only call g on the owner. Branch 2 hides the keyboard, then
 * either asks for confirmation, using a branch 4 instance as the confirm action, or shows a toast
 * when the note is empty. Branch 4 and any higher number pass the note text to the owner's
 * callback, then call g.
 */
package app.invoice.events

import app.doctorprofile.FragmentWarmup
import app.invoice.EventDispatcher
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.invoicedetails.R
import alriza.details.VisitFormFragment
import ui.binding.ProceedFormBinding

class NoteDialogCallback(
    val owner: VisitFormFragment,
    val branch: Int
) : () -> Any {

    override fun invoke(): Any {
        when (branch) {

            0 -> {
                owner.g()
                return Unit
            }

            1 -> {
                owner.g()
                return Unit
            }

            2 -> {
                val noteField = (owner.binding as ProceedFormBinding).noteEt
                ViewUtils.hideKeyboard(noteField)
                val noteFieldAgain = (owner.binding as ProceedFormBinding).noteEt
                // The note field is read again after the keyboard is hidden, and only a non-empty
                // text leads to the confirmation dialog.
                if (ViewUtils.textOf(noteFieldAgain).isNotEmpty()) {
                    val activity = owner.requireActivity()
                    val title = owner.getString(R.string.confirm)
                    val message = owner.getString(R.string.invoice_due_collection_confirmation_msg)
                    DialogAndCursorUtils.showConfirmationDialog(
                        activity, title, message,
                        NoteDialogCallback(owner, 4),
                        FragmentWarmup(17)
                    )
                } else {
                    val text = owner.getString(R.string.please_enter_a_note)
                    owner.showToast(text)
                }
                return Unit
            }

            // Returns the owner's A cast to BottomSheetDialog; this is the only branch whose
            // result is not Unit.
            3 -> return owner.A as BottomSheetDialog

            else -> {
                // The owner's callback must be an EventDispatcher, otherwise the cast throws
                // before any text is sent.
                val dispatcher = owner.callback as EventDispatcher
                val noteField = (owner.binding as ProceedFormBinding).noteEt
                dispatcher.invoke(ViewUtils.textOf(noteField))
                owner.g()
                return Unit
            }
        }
    }
}
