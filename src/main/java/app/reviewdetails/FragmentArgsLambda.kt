package app.reviewdetails

import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment

/**
 * Consolidated fragment-reference provider lambdas from [ReviewOrderDetailsFragment].
 *
 * @param kind 0 = arguments of the fragment or throw, else = the fragment itself
 */
class FragmentArgsLambda(private val fragment: ReviewOrderDetailsFragment, private val kind: Int) : Function0<Any> {
    /**
     * Kind 0 returns the arguments and any other kind returns the fragment, so callers cast the
     * result.
     */
    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                // Throws when the fragment was created without arguments, instead of returning
                // null.
                return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            else -> {
                return fragment
            }
        }
    }
}
