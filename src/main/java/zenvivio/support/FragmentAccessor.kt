package zenvivio.support

import com.jallatro.zenvivio.ZenviVioFragment

internal class FragmentAccessor(
    private val fragment: ZenviVioFragment,
    private val kind: Int
) {

    // Kind 0 supplies the navigation arguments, any other kind the fragment itself.
    operator fun invoke(): Any = when (kind) {
        // Throws rather than returning null, so kind 0 always yields a non-null Bundle.
        0 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }

}
