/*
 * Copies an edit field's text into the quantity of the item it was created for after each change
 * completes; the other two callbacks do nothing. A null Editable counts as empty text.
 */
package alriza.details

import android.text.Editable
import android.text.TextWatcher
import com.jallatro.entity.alriza.PelnoBex
import com.jallatro.entity.rxreport.ProductEntity

/**
 * Keeps a row's typed quantity in its item: kind 0 a promo material of the call report (PelnoBex),
 * kind 1 a product of the Rx entry (ProductEntity), whose emptied field is kept as "0" and a number
 * beyond Int range as "1".
 */
class QuantityTextWatcher(private val item: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        // Any kind other than 0 takes the product path. There "" becomes "0" and "12" stays "12",
        // while "-" or "99999999999", which toIntOrNull cannot parse, becomes "1".
        when (kind) {
            0 -> (item as PelnoBex).qty = text
            else -> (item as ProductEntity).qty = text.ifEmpty { "0" }.takeIf { it.toIntOrNull() != null } ?: "1"
        }
    }
}
