package app.torvefen.ui

import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment

/** Kind 0 yields the fragment's arguments, any other kind the fragment itself. */
class AddAreaFragmentArgsProvider(
    private val fragment: TorveFenAddAreaFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Missing arguments throw, and the message names the fragment.
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
