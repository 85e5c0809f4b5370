/*
 * Returns the fragment's arguments bundle for code 0, throwing IllegalStateException when it is
 * null, and returns the fragment itself for any other code.
 */
package app.norvavio.ui

import com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment

internal class FragmentArgumentsLambda(
    private val fragment: ProductSelectionForNorvaVioFragment,
    private val action: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when(action) {
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
