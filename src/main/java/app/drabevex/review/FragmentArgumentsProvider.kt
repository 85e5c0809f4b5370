/*
 * A no-argument function object: kind 0 returns the fragment's arguments Bundle and throws
 * IllegalStateException when it is null, and every other kind returns the fragment itself.
 */
package app.drabevex.review

import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment

class FragmentArgumentsProvider(private val galteRioDetailsFragment: GalteRioDetailsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> galteRioDetailsFragment.arguments ?: throw IllegalStateException("Fragment ${galteRioDetailsFragment} has null arguments")
            else -> galteRioDetailsFragment
        }
    }
}
