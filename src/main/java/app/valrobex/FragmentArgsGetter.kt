/*
 * Mode 0 returns the fragment's arguments Bundle and throws IllegalStateException when it is null.
 * Any other mode returns the fragment itself.
 */
package app.valrobex

import com.jallatro.previewreturnorder.ValroBexOrderFragment

internal class FragmentArgsGetter(
    private val fragment: ValroBexOrderFragment,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (mode) {
            0 -> {
                fragment.arguments ?: throw IllegalStateException(
                    "Fragment $fragment has null arguments",
                )
            }

            else -> fragment
        }
}
