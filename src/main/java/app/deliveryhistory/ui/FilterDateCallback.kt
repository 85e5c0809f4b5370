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

/** The date pickers' callback of the delivery-history filter sheet (type 0: from date, else: to date). */
class FilterDateCallback(private val filterSlot: FilterSheetFragment, private val type: Int) : (String) -> Unit {
    override fun invoke(date: String) = invokeFilterDate(filterSlot, type, date)
}
