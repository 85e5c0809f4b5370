package salestarget.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Callbacks of the area target bottom sheet, chosen by [variant]:
 * 0 returns the sheet's dialog, 1 reports the summed territory targets and closes the sheet,
 * any other value only closes the sheet.
 */
class AreaSalesTargetLambda(
    val fragment: AreaTargetFragment,
    val variant: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            // The dialog must exist and be a BottomSheetDialog, or the cast throws.
            0 -> return fragment.dialog as BottomSheetDialog
            1 -> {
                val territories = fragment.territoriesSalesTarget
                // Area totals are plain sums, e.g. targets 100 and 250 give 350; no territories
                // gives 0.
                val totalAmount = territories.sumOf { it.targetAmount }
                val totalRatio = territories.sumOf { it.ratioPercent }
                // The area counts as modified if any one territory is.
                val isModified = territories.any { it.isModified }

                fragment.onChangeSalesTarget(
                    fragment.areaSalesTarget.copy(
                        ratioPercent = totalRatio,
                        targetAmount = totalAmount,
                        territories = territories,
                        isModified = isModified,
                    ),
                )
                // The change is reported before the sheet closes.
                fragment.dismiss()
                return Unit
            }
            else -> {
                fragment.dismiss()
                return Unit
            }
        }
    }
}
