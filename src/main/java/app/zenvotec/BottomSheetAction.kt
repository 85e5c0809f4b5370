package app.zenvotec

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetAction(val self: ZenvoTecBottomSheet, val kind: Int) : () -> Any {

    // Kind 0 yields the sheet's dialog; any other kind dismisses the sheet.
    override fun invoke(): Any {
        return when (kind) {
            // The cast throws if the dialog is null or not a BottomSheetDialog.
            0 -> self.dialog as BottomSheetDialog
            else -> {
                self.dismiss()
                // The explicit Unit gives the dismiss branch a value for the Any return.
                Unit
            }
        }
    }
}
