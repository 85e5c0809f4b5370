package app.base.hilt

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Returns the fragment's dialog as a bottom sheet dialog.
 */
fun PromoStockBottomSheet.PromoStockSheetCallback(): BottomSheetDialog =
    dialog as BottomSheetDialog
