/*
 * Kind 0 returns the fragment's dialog as a BottomSheetDialog, serving as a lazy initializer; any
 * other kind dismisses the fragment.
 */
package app.pelnobex

import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogAccessor(val fragment: PelnoBexBottomSheet, val kind: Int) : () -> Any {
    override fun invoke(): Any = when(kind){
        0 -> fragment.dialog as BottomSheetDialog

        else -> {
            fragment.dismiss()
            Unit
        }
    }

}
