package app.fenvavan

import com.jallatro.rxadvisordetails.FenvaVanDetailsFragment

// Type 0 supplies the fragment's navigation arguments; any other type supplies the fragment itself.
class FragmentArgsLambda(private val fragment: FenvaVanDetailsFragment, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (type) {
        // Missing arguments fail fast instead of yielding null.
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
