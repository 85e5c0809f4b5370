/*
 * Navigation options lambda: applies the animations SalesTargetFunction(1) sets and, when
 * popUpToId is non-null, pops the back stack to it with the given inclusive flag.
 */
package app.common.listeners

import app.listeners.SalesTargetFunction
import androidx.navigation.NavOptionsBuilder as NavOptionsScope

class NavOptionsBuilder(
    private val popUpToId: Int?,
    private val inclusive: Boolean,
) : (NavOptionsScope) -> Unit {
    override fun invoke(navOptions: NavOptionsScope) {
        navOptions.anim { SalesTargetFunction(1).invoke(this) }
        popUpToId?.let { popUpToId ->
            navOptions.popUpTo(popUpToId, PopUpToBuilder(inclusive))
        }
    }
}
