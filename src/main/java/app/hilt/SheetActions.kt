/*
 * By index: 0 calls the sheet's g(), and any other value returns the sheet's A cast to
 * BottomSheetDialog.
 */
package app.hilt

import androidx.fragment.app.x_2
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetActions (
    private val owner: DoctorSelectSheet,
    private val index: Int
): () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> owner.g()
            else -> (owner as x_2).A as BottomSheetDialog
        }
    }
}
