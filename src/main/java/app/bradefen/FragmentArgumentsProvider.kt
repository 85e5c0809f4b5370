package app.bradefen

import com.jallatro.placereturnorder.BradeFenOrderFragment

// id 0 supplies the fragment's arguments, any other id the fragment itself
class FragmentArgumentsProvider(private val fragment: BradeFenOrderFragment, private val id: Int) : () -> Any {
    override fun invoke(): Any =
        when (id) {
            // Fails fast, naming the fragment, when no arguments bundle was ever set.
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
}
