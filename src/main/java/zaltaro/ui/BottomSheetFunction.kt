package zaltaro.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

// 0 yields the sheet's dialog, 1 dismisses the sheet, any other value runs the listener and then dismisses.
class BottomSheetFunction(
    private val sheet: CreateZaltaRoBottomSheet,
    private val selector: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            // Throws if the dialog is null or not a BottomSheetDialog, so use only once it exists.
            0 -> sheet.dialog as BottomSheetDialog
            1 -> sheet.g()
            else -> {
                sheet.onClickListener()
                sheet.g()
            }
        }
    }
}
