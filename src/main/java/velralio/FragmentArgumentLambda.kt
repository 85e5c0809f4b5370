/*
 * Returns the fragment's arguments when option is 0, and throws IllegalStateException if they are
 * null. Any other option returns the fragment itself.
 */
package velralio

import com.jallatro.velralio.VelraLioFragment

class FragmentArgumentLambda(
    private val fragment: VelraLioFragment,
    private val option: Int
) : () -> Any {

    override fun invoke(): Any {
        return when(option) {
            0 -> {
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> {
                fragment
            }
        }
    }

}
