package y2

/** BottomSheetDialog.getBehavior() under its short name. */
fun com.google.android.material.bottomsheet.BottomSheetDialog.h() = behavior

/** BottomSheetBehavior.setState(state) under its short name. */
fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.H(state: Int) {
    this.state = state
}
