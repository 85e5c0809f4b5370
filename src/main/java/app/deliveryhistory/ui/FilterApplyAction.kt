/*
 * Drives the delivery-history filter sheet's buttons. Two date pickers fill the from and to
 * fields. Apply copies the fields into the sheet's DeliveryHistoryFilterArguments, and reset
 * clears them. Both then pass the arguments to the sheet's DeliveryHistoryClickAction before
 * dismissing.
 */
package app.deliveryhistory.ui

import app.binding.form.TextFormBinding
import app.customer.list.FilterSheetFragment
import app.ui.lifecycle.textOf
import app.util2.showDatePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.arguments.DeliveryHistoryFilterArguments

/**
 * Copies the entered values into the filter arguments (blank fields become null),
 * hands them to the filter callback and closes the sheet.
 */
private fun applyFilter(self: FilterSheetFragment) {
    // Only dates and amounts are read here, so invoiceStatus and keyword keep their previous
    // values, whereas resetFilter nulls them too.
    val binding = self.binding as TextFormBinding

    val filterArgs = self.filterSlot as DeliveryHistoryFilterArguments
    filterArgs.fromDate = binding.fromDateAtv.textOf().ifEmpty { null }
    filterArgs.toDate = binding.toDateAtv.textOf().ifEmpty { null }
    filterArgs.minAmount = binding.minAmountEt.textOf().ifEmpty { null }
    filterArgs.maxAmount = binding.maxAmountEt.textOf().ifEmpty { null }

    (self.defaultFilter as DeliveryHistoryClickAction).invoke(self.filterSlot as DeliveryHistoryFilterArguments)
    // Dismissed only after the callback returns, so the fragment already holds the new arguments
    // when the sheet closes.
    self.dismiss()
}

private fun closeFilterSheet(self: FilterSheetFragment) {
    self.dismiss()
}

/**
 * Both pickers disable future days. FilterDateCallback type 0 writes the pick into the from field,
 * and type 1 (pickToDate) writes it into the to field.
 */
private fun pickFromDate(self: FilterSheetFragment) {
    self.requireActivity().showDatePicker(
        disableFuture = true,
        callback = FilterDateCallback(self, 0)
    )
}

private fun pickToDate(self: FilterSheetFragment) {
    self.requireActivity().showDatePicker(
        disableFuture = true,
        callback = FilterDateCallback(self, 1)
    )
}

// Clears every filter field and reports the emptied arguments
private fun resetFilter(self: FilterSheetFragment) {
    val filterArgs = self.filterSlot as DeliveryHistoryFilterArguments
    filterArgs.fromDate = null
    filterArgs.toDate = null
    filterArgs.invoiceStatus = null
    filterArgs.keyword = null
    filterArgs.minAmount = null
    filterArgs.maxAmount = null

    (self.defaultFilter as DeliveryHistoryClickAction).invoke(self.filterSlot as DeliveryHistoryFilterArguments)
    self.dismiss()
}

private fun bottomSheetDialog(self: FilterSheetFragment): BottomSheetDialog =
    self.dialog as BottomSheetDialog
