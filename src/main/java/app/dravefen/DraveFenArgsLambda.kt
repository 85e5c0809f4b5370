/*
 * Returns the fragment's arguments Bundle for branch 0, throwing if it is null, and returns the
 * fragment itself for any other branch.
 */
package app.dravefen

import com.jallatro.dravefen.DraveFenFragment

class DraveFenArgsLambda(
    val fragment: DraveFenFragment,
    val branch: Int
) :
    () -> Any {
    override fun invoke(): Any {
        return when (branch) {
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
