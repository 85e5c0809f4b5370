/*
 * Supplies either the return order fragment's arguments or the fragment itself, chosen by
 * selector.
 */
package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment

// 0: the fragment's arguments bundle, else: the fragment itself
class FragmentArgumentsLambda(
    private val fragment: ReturnOrderProductSelectionFragment,
    private val selector: Int
) : () -> Any {
    override fun invoke(): Any =
        when (selector) {
            // Null arguments throw IllegalStateException rather than returning null.
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")

            else -> fragment
        }
}
