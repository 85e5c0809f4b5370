package app.cart

import com.jallatro.previeworder.PreviewOrderFragment

/** Returns the fragment's arguments for index 0, otherwise the fragment itself. */
class FragmentArgumentsProvider(
    private val fragment: PreviewOrderFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // Throws instead of returning null, so callers never receive a missing Bundle.
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
