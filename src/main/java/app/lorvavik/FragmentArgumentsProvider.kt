package app.lorvavik

import com.jallatro.lorvavik.LorvaVikFragment

internal class FragmentArgumentsProvider(@JvmField val fragment: LorvaVikFragment, private val kind: Int) : Function0<Any> {
    // Kind 0 supplies the fragment's arguments, any other kind the fragment itself.
    override fun invoke(): Any {
        // Kind 0 needs non-null arguments and throws IllegalStateException when the fragment has
        // none.
        return when (kind) {
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
