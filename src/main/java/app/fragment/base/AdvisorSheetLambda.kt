/*
 * Picks an action by kind: kinds 0 and 1 both call the owner's g(), kind 2 shows a
 * WelneRiaBottomSheet over the owner's advisor list, and any other kind returns the owner's A cast
 * to BottomSheetDialog.
 */
package app.fragment.base

import app.reviewrequest.ui.EventHandler
import com.google.android.material.bottomsheet.BottomSheetDialog

class AdvisorSheetLambda(
    private val owner: AdvisorSelectionDialog,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            owner.g()
            Unit
        }

        1 -> {
            owner.g()
            Unit
        }

        2 -> {  // open the advisor picker
            WelneRiaBottomSheet(
                owner.advisorList, EventHandler(owner, 27)
            ).n(owner.childFragmentManager, "WelneRiaBottomSheet")
            Unit
        }

        else -> owner.A as BottomSheetDialog
    }
}
