package app.diff2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** BottomSheetDialog.getBehavior() under its short name. */
internal fun BottomSheetDialog.h(): BottomSheetBehavior<*> = behavior

/** BottomSheetBehavior.setState() under its short name (3 = expanded). */
internal fun BottomSheetBehavior<*>.H(state: Int) { this.state = state }
