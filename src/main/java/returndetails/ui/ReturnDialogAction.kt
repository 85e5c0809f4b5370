/*
 * Handles the note sheet's actions by branch: 0 returns the sheet's dialog as a BottomSheetDialog,
 * 1 and 2 dismiss the sheet, and any other branch submits the note. A non-empty note is passed to
 * the owner's callback, which is cast without a check to a String function. An empty note shows a
 * toast and leaves the sheet open.
 */
package returndetails.ui

import app.binding.forms2.ActionBinding
import app.ui.lifecycle.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import alriza.details.VisitFormFragment

class ReturnDialogAction(
    private val owner: VisitFormFragment,
    private val branch: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (branch) {
            0 -> owner.dialog as BottomSheetDialog
            1 -> owner.dismiss()
            2 -> owner.dismiss()
            else -> {
                val binding = owner.binding as ActionBinding
                val noteEt = binding.noteEt
                val enteredNote = ViewUtils.textOf(noteEt)
                if (enteredNote.isNotEmpty()) {
                    val noteText = ViewUtils.textOf(noteEt)
                    (owner.callback as (String) -> Any?).invoke(noteText)
                } else {
                    val toastMessage = owner.getString(R.string.empty_note_msg)
                    owner.showToast(toastMessage)
                }
                Unit
            }
        }
    }
}
