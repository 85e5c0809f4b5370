package app.calralia.brandproduct

import androidx.fragment.app.DialogFragment
import app.base.BaseBindingFragment
import app.binding2.BrandProductSheetBinding

/** The brand priority sheet's base: a bottom sheet over BrandProductSheetBinding. */
typealias BaseBottomSheet = BaseBindingFragment<BrandProductSheetBinding>

/** Closes the sheet. */
fun DialogFragment.dismissSheet() = dismiss()
