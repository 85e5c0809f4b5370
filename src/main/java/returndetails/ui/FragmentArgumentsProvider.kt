/*
 * Returns a value chosen by kind. Kind 0 gives the fragment's arguments and throws
 * IllegalStateException if they are null; any other kind gives the fragment itself.
 */
package returndetails.ui

import com.jallatro.returndetails.ReturnDetailsFragment

class FragmentArgumentsProvider(
    private val fragment: ReturnDetailsFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.getArguments() ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            else -> return fragment
        }
    }
}
