/*
 * Supplies, on each call, either the fragment's arguments bundle (mode 0) or the fragment itself
 * (any other mode).
 */
package app.syronix.actions

import com.jallatro.syronix.SyroNixFragment

internal class FragmentArgsLambda(private val fragment: SyroNixFragment, private val mode: Int) :
    Function0<Any> {
    override fun invoke(): Any =
        when (mode) {
            0 -> {
                // A fragment created without arguments fails at once with IllegalStateException
                // instead of yielding null.
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> {
                fragment
            }
        }

}
