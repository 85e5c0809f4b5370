/*
 * Maps an integer code to one action on the day-details sheet; the return type is Any because the
 * branches yield either Unit or a dialog.
 */
package app.base.dialog

import app.doctorprofile.FragmentWarmup
import app.ui.lifecycle.DialogAndCursorUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.zaltaro.R

/**
 * Click handlers and the lazy dialog lookup for [DayDetailsBottomSheet], chosen by [kind].
 */
class DayActionCallback(private val owner: DayDetailsBottomSheet, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.dismiss()
        // Hands code 4 to the confirm dialog; 4 falls to the else branch, so the delete listener
        // runs only from there.
        1 -> DialogAndCursorUtils.showConfirmDialog(
            owner.requireActivity(),
            owner.getString(R.string.are_you_sure_to_delete_this_day),
            owner.getString(R.string.no),
            DayActionCallback(owner, 4),
            FragmentWarmup(12),
        )
        2 -> { owner.onDayEditListener.invoke(); owner.dismiss() }
        3 -> owner.dialog as BottomSheetDialog
        else -> { owner.onDayDeleteListener.invoke(); owner.dismiss() }
    }
}
