/*
 * Wraps one fixed step on a filter bottom sheet as a function object, picked by the action code
 * given at construction. The Any return lets action 0 hand back the dialog while the others return
 * Unit.
 */
package app.customer.list

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.customer.list.FilterSheetFragment as CustomerFilterBottomSheet

class CustomerFilterSheetAction(
    val sheet: CustomerFilterBottomSheet,
    val action: Int
) : () -> Any {

    // 0: the sheet's dialog, 1: apply the filter, 2: close, otherwise: clear the filter and apply it
    override fun invoke(): Any {
        when (action) {
            // Throws if the sheet has no dialog or it is not a BottomSheetDialog.
            0 -> return sheet.dialog as BottomSheetDialog
            1 -> {
                val arguments = sheet.filterArguments
                // The filter is handed over before the sheet is dismissed.
                sheet.onFilterApplied(arguments)
                sheet.dismiss()
                return Unit
            }
            2 -> {
                sheet.dismiss()
                return Unit
            }
            else -> {
                val arguments = sheet.filterArguments
                // Only these three filters are reset; other fields of the arguments keep their
                // values.
                arguments.customerType = null
                arguments.paymentMethod = null
                arguments.customerVerification = null
                sheet.onFilterApplied(sheet.filterArguments)
                sheet.dismiss()
                return Unit
            }
        }
    }
}
