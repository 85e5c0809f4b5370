/*
 * Wraps a TerritoryFragment as a lambda. Kind 0 dismisses it, allowing state loss, and returns
 * Unit; any other kind returns its dialog cast to BottomSheetDialog.
 */
package app.talbevel.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

class FragmentAction(
    private val owner: TerritoryFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                owner.dismissAllowingStateLoss()
            }
            else -> {
                return owner.dialog as BottomSheetDialog
            }
        }
        return Unit
    }
}
