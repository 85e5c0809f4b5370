package app.calralia

import com.jallatro.calralia.CalraLiaFragment

class FragmentArgumentsProvider(
    private val fragment: CalraLiaFragment,
    private val arguments: Int
) : () -> Any? {
    // 0 supplies the fragment's arguments bundle; any other value supplies the fragment itself.
    override fun invoke(): Any? = when (arguments) {
        // A fragment created without arguments fails here instead of passing null on.
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
