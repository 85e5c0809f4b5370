/*
 * Returns the fragment's arguments for index 0, throwing IllegalStateException when they are null,
 * and the fragment itself for any other index.
 */
package orderdetails

import com.jallatro.orderdetails.OrderDetailsFragment

class OrderDetailsFragmentProvider(val fragment: OrderDetailsFragment, val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> fragment
        }
    }

}
