/*
 * Supplies a fragment value on demand: id 0 returns the fragment's arguments and throws
 * IllegalStateException when they are null, and any other id returns the fragment itself.
 */
package app.productselection.coroutines

import com.jallatro.productselection.RegularOrderProductSelectionFragment

class FragmentArgumentsLambda(
    private val fragment: RegularOrderProductSelectionFragment,
    private val id: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                val arguments = fragment.arguments
                if (arguments == null) {
                    throw IllegalStateException("Fragment " + fragment + " has null arguments")
                }
                arguments
            }
            else -> fragment
        }
    }
}
