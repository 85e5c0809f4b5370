package app.torvefen

import androidx.fragment.app.Fragment
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment

/**
 * Zero-argument provider bound to a [TorveFenDetailsFragment].
 *
 * mode=0 → returns the fragment's arguments, failing if they are null.
 * any other mode → returns the fragment itself.
 */
internal class ArgumentsProvider(
    private val fragment: TorveFenDetailsFragment,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (mode) {
            // Reads the arguments Bundle through the Fragment type. If it is null, error throws
            // IllegalStateException naming the fragment.
            0 -> {
                val arg: Fragment = fragment
                arg.arguments
                    ?: error("Fragment $arg has null arguments")
            }
            else -> fragment
        }
}
