/*
 * Handles the note dialog's actions by kind. Kinds 0 and 1 dismiss it, and 2 checks the note and
 * asks for confirmation. Any other kind casts the dialog's callback to a String function, passes
 * it the note text and then dismisses.
 */
package alriza.details

import app.doctorprofile.FragmentWarmup
import app.pelvavia.NoteDialogFragment
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils

class NoteSaveAction(private val owner: NoteDialogFragment, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 1 -> {
                owner.dismiss()
            }

            2 -> {
                // Only zero-length text counts as empty here. In that case the layout shows the
                // required error, the field takes focus and no confirm dialog appears.
                if (ViewUtils.textOf(owner.viewBinding!!.noteEt).length == 0) {
                    owner.viewBinding!!.nameLayout.error = owner.getString(R.string.required)
                    owner.viewBinding!!.noteEt.requestFocus()
                    return
                }
                // kind 3 hands the note to the callback once the user confirms
                DialogAndCursorUtils.showConfirmDialog(
                    owner.requireActivity(),
                    owner.getString(R.string.menu_confirm_title),
                    owner.getString(R.string.add_additional_info_description),
                    NoteSaveAction(owner, 3),
                    FragmentWarmup(14))
            }

            else -> {
                (owner.callback as (String) -> Any?).invoke(
                    ViewUtils.textOf(owner.viewBinding!!.noteEt)
                )
                // The dialog is dismissed only after the callback returns. If the callback throws,
                // the dialog stays open.
                owner.dismiss()
            }
        }
    }
}
