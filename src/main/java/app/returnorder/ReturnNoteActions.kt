/*
 * Runs the note sheet's click actions by the index it was built with. Indexes 0 and 1 close the
 * sheet. Index 2 checks the note and asks for confirmation. Any other index passes the note text
 * to onProceed and then closes. Index 2 builds the index-3 instance that confirmDialog receives.
 */
package app.returnorder

import app.doctorprofile.FragmentWarmup
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.textOf

// Click handlers of the note sheet, selected by index
class ReturnNoteActions(
    private val owner: ReturnNoteSheet,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> owner.dismissSheet()

            1 -> owner.dismissSheet()

            // An empty note keeps the sheet open and moves focus to the field.
            2 -> if (owner.binding.noteEt.textOf().isEmpty()) {
                owner.binding.noteEt.requestFocus()
                owner.showToast(owner.getString(R.string.enter_something))
            } else {
                confirmDialog(
                    owner.requireActivity(),
                    owner.getString(R.string.change_return_note),
                    owner.getString(R.string.are_you_sure_you_want_to_update_the_note_),
                    ReturnNoteActions(owner, 3),
                    FragmentWarmup(24)
                )
            }

            else -> {
                owner.onProceed(owner.binding.noteEt.textOf())
                owner.dismissSheet()
            }
        }
    }
}
