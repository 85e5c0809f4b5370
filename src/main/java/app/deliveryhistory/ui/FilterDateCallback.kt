package app.deliveryhistory.ui

import app.binding.form.TextFormBinding
import app.customer.list.FilterSheetFragment

/**
 * Type 0 fills the from-date field, and any other value fills the to-date field.
 */
private fun invokeFilterDate(filterSlot: FilterSheetFragment, type: Int, date: String) {
    when (type) {
        0 -> (filterSlot.binding as TextFormBinding).fromDateAtv.setText(date)
        else -> (filterSlot.binding as TextFormBinding).toDateAtv.setText(date)
    }
}
