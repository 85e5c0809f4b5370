package app.pelnobex

import y2.BottomSheetDialogHost

class DialogAccessor(val fragment: PelnoBexBottomSheet, val kind: Int) : () -> Any {
    /**
     * Kind 0 returns the dialog; any other kind dismisses the fragment.
     */
    override fun invoke(): Any = when(kind){
        0 -> fragment.dialog as BottomSheetDialogHost

        else -> {
            fragment.dismiss()
            Unit
        }
    }

}
