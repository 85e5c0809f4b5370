/*
 * Click callback for the product list screen, where kind picks the action.
 */
package app.products

import M7.HistoryBindingM7 as ProductListBinding
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils
import com.jallatro.products.ProductListFragment

class ProductListClickHandler(private val fragment: ProductListFragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        // Kind 0 navigates up. Any other value clears the search field and opens the keyboard on
        // it, and it throws if the fragment has no binding.
        when (kind) {

            0 -> {
                AppUtils.findNavController(fragment).navigateUp()
            }
            else -> {
                with(fragment.binding!! as ProductListBinding) {
                    searchEt.text = null
                    ViewUtils.showKeyboard(searchEt)
                }
            }
        }
    }
}
