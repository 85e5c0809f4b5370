package app.hilt

/** The sheet's binding as the type its caller names (`binding<RelativeListBinding>()`). */
@Suppress("UNCHECKED_CAST")
internal fun <T> app.base.BaseBindingFragment<*>.binding(): T = binding as T

/** DialogFragment.getDialog() under its short name. */
internal val androidx.fragment.app.DialogFragment.A get() = dialog

/** BottomSheetDialog.getBehavior() / BottomSheetBehavior.setState() under their short names. */
internal fun com.google.android.material.bottomsheet.BottomSheetDialog.h() = behavior
internal fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.H(state: Int) { this.state = state }
