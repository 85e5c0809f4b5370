/*
 * Writes a date string into one of the filter sheet's two date fields, picked by kind.
 */
package app.galtator

import app.ui.binding3.FormViewBinding

class DateTextSetter(
    private val sheet: GaltaTorFilterSheet,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(date: String) {
        when (kind) {
            // Kind 0 fills the field loaded from toDate; any other kind fills the one loaded from
            // fromDate.
            0 -> {
                val binding = sheet.binding!!
                (binding as FormViewBinding).dropdownSecond.setText(date)
            }

            else -> {
                val binding = sheet.binding!!
                (binding as FormViewBinding).dropdownFirst.setText(date)
            }
        }
    }
}
