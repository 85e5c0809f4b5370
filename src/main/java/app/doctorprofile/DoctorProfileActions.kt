/*
 * Maps caseIndex to one action on the owning ChamberDetailsItem. Index 0 returns the owner's
 * dialog as a BottomSheetDialog, and 1 dismisses. Index 2 asks for confirmation and only then
 * removes the chamber and dismisses, while 3 passes the chamber to onUpdate and dismisses. Index 4
 * shows the chamber image. Any other index removes the chamber and dismisses without asking.
 */
package app.doctorprofile

import app.ui.lifecycle.DialogAndCursorUtils
import app.doctorprofile.showDocumentDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Actions of the chamber details sheet, chosen by [caseIndex].
 */
class DoctorProfileActions(
    private val owner: ChamberDetailsItem,
    private val caseIndex: Int
) : () -> Any {
    /**
     * The result is typed Any because the branches yield a dialog, Unit, or whatever the helper
     * calls return.
     */
    override operator fun invoke(): Any = when (caseIndex) {
        0 -> owner.dialog as BottomSheetDialog
        1 -> owner.dismiss()
        2 -> {
            DialogAndCursorUtils.showConfirmDialog(owner.requireActivity(),
                title = owner.getString(R.string.close_chamber),
                message = owner.getString(R.string.chamber_close_confirmation_message),
                positiveBtnCallback = {
                    owner.onRemove(owner.chamber)
                    owner.dismiss()
                },
                DoctorProfileCallbacks(0)
            )
        }
        3 -> {
            owner.onUpdate(owner.chamber)
            owner.dismiss()
        }
        4 -> {
            owner.requireActivity()
                .showDocumentDialog(owner.chamber.chamberImage)
        }
        else -> {
            owner.onRemove(owner.chamber)
            owner.dismiss()
        }
    }
}
