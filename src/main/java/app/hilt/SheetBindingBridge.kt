package app.hilt

/** The sheet's binding as the type its caller names (`binding<RelativeListBinding>()`). */
@Suppress("UNCHECKED_CAST")
internal fun <T> app.base.BaseBindingFragment<*>.binding(): T = binding as T

/** DialogFragment.getDialog() under its short name. */
internal val androidx.fragment.app.DialogFragment.A get() = dialog
