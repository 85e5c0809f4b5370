package y2

// Material's bottom sheet dialog under the short names the sheets import (members keep their
// real names: `.h()` = behavior, `.H(3)` = state = STATE_EXPANDED, mend those at the call).
typealias f_2 = com.google.android.material.bottomsheet.BottomSheetDialog
typealias BottomSheetDialogHost = com.google.android.material.bottomsheet.BottomSheetDialog

/** BottomSheetDialog.getBehavior() under its short name. */
fun com.google.android.material.bottomsheet.BottomSheetDialog.h() = behavior

/** BottomSheetBehavior.setState(state) under its short name. */
fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.H(state: Int) {
    this.state = state
}
