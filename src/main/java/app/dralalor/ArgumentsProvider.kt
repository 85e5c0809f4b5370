/*
 * Wraps the fragment as a no-argument function whose integer picks the result: 0 returns the
 * fragment's arguments bundle, and any other value returns the fragment itself.
 */
package app.dralalor

import androidx.fragment.app.Fragment
import com.jallatro.officialinformationedit.OfficialInformationEditFragment
import kotlin.jvm.internal.Lambda

class ArgumentsProvider(private val owner: OfficialInformationEditFragment, private val i: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (i) {
            0 -> {
                val fragment: Fragment = owner
                val args = fragment.arguments
                // A fragment with no arguments throws here instead of returning null.
                return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> return owner
        }
    }
}
