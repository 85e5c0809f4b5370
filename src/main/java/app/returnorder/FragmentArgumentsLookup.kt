package app.returnorder

import com.jallatro.updatereturnorder.UpdateNorvaVioFragment

// Index 0 supplies the fragment's arguments, any other index the fragment itself
class FragmentArgumentsLookup(
    private val fragment: UpdateNorvaVioFragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            // Throws when the fragment has no arguments, so callers never receive null.
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")

            else -> fragment
        }
    }
}
