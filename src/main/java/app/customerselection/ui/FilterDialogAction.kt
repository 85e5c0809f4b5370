/*
 * Performs one of the filter sheet's actions against the target FilterSheetFragment, chosen by
 * actionId each time it is invoked. The applying actions pass the fragment's defaultFilter to its
 * filterSlot callback, used as a one-argument function, and then dismiss the sheet. The fallback
 * only returns the sheet's dialog and has no side effect.
 */
package app.customerselection.ui

import app.customer.list.FilterSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.arguments.CustomerFilterArguments

// 0: apply the filter and close, 1: close, 2: clear the filter, apply and close, else: the sheet's dialog
class FilterDialogAction(val target: FilterSheetFragment, val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                val fragment = target
                (fragment.filterSlot as (Any) -> Unit).invoke(fragment.defaultFilter)
                fragment.dismiss()
                Unit
            }
            1 -> {
                val fragment = target
                fragment.dismiss()
                Unit
            }
            2 -> {
                val fragment = target
                (fragment.defaultFilter as CustomerFilterArguments).apply {
                    // Clears these three fields on the fragment's own defaultFilter object, so the
                    // cleared values remain for any later action 0 on the same fragment.
                    customerType = null
                    paymentMethod = null
                    customerVerification = null
                }
                (fragment.filterSlot as (Any) -> Unit).invoke(fragment.defaultFilter)
                fragment.dismiss()
                Unit
            }
            else -> {
                val fragment = target
                // The cast throws if the dialog is null or is not a BottomSheetDialog.
                fragment.dialog as BottomSheetDialog
            }
        }
    }
}
