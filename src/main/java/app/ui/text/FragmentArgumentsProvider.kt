/*
 * Supplies a value on demand for an UpdateUserFragment: kind 0 returns its arguments or throws
 * when null, any other kind the fragment itself.
 */
package app.ui.text

import com.tasnimulhasan.updateuser.UpdateUserFragment

class FragmentArgumentsProvider(
    private val fragment: UpdateUserFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }

        else -> fragment
    }
}
