/*
 * A no-argument function that returns the fragment's arguments Bundle when selector is 0, throwing
 * if they are null, and otherwise returns the fragment itself.
 */
package app.cyrebex

import com.jallatro.cyrebex.CyreBexFragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentLambda(
    private val fragment: CyreBexFragment,
    private val selector: Int
) : Function0<Any>, Lambda<Any>(0) {
    override fun invoke(): Any {
        return when (selector) {
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
