/*
 * Lazily supplies, for kind 0, the fragment's arguments, throwing if null, or for any other kind
 * the fragment itself.
 */
package app.pelvavia

import com.jallatro.draftreturnorder.PelvaViaOrderFragment

class PelvaViaArgumentsProvider(
    private val fragment: PelvaViaOrderFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
