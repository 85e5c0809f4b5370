package updateorder

import com.jallatro.updateorder.UpdateOrderFragment

// Case 0 supplies the fragment's arguments, any other case the fragment itself
class FragmentArgumentsLambda(private val fragment: UpdateOrderFragment, private val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (caseIndex) {
            // A fragment without arguments throws here instead of handing null to the caller.
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
