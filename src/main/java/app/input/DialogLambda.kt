package app.input

import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogLambda(
    val owner: ProductSelectDialogFragment,
    val kind: Int,
) : () -> Any? {
    // kind 0 closes the sheet, any other kind returns its dialog.
    override fun invoke(): Any? = when (kind) {
        0 -> {
            owner.g()
        }
        else -> {
            // Throws when the fragment has no dialog yet or its dialog is not a BottomSheetDialog.
            owner.dialog as BottomSheetDialog
        }
    }
}
