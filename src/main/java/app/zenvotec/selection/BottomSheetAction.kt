/*
 * Holds a no-argument action for the selection sheet: kind 0 returns its dialog as
 * BottomSheetDialog, and any other kind dismisses it.
 */
package app.zenvotec.selection

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetAction(private val owner: SelectZenvoTecBottomSheet, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.dialog as BottomSheetDialog
        else -> owner.dismiss()
    }
}
