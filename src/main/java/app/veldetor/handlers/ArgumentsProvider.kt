/*
 * Supplies the fragment's arguments when kind is 0, throwing IllegalStateException if they are
 * null, and otherwise the fragment itself.
 */
package app.veldetor.handlers

import com.jallatro.veldetor.VeldeTorFragment

internal class ArgumentsProvider(
    val fragment: VeldeTorFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")

            else -> fragment
        }
    }
}
