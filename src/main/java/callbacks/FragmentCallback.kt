/*
 * Reacts to a sheet's callback by the fragment's type: the checkout recomputes its totals, and the
 * call plan forwards its kind to a new FragmentEventDispatcher. The value passed in is ignored,
 * and any other fragment type makes the call do nothing.
 */
package callbacks

import androidx.fragment.app.Fragment
import com.jallatro.placeorder.PlaceOrderFragment
import com.jallatro.torvefen.TorveFenFragment
import app.doctorprofile.FragmentEventDispatcher

/**
 * A screen's callback from a sheet it opened; [kind] and the fragment's type tell which. Kind 7 on
 * the checkout (the product list sheet of PlaceOrderCallback): the order's totals are shown again.
 * Other screens add their case here.
 */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (fragment) {
            is PlaceOrderFragment -> fragment.updateTotals()
            // The daily call plan's retry (kind 18): the plan of the current date is fetched again.
            is TorveFenFragment -> FragmentEventDispatcher(fragment, kind).invoke(kind)
        }
    }
}
