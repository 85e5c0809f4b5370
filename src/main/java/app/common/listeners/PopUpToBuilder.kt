/*
 * Popup options lambda that copies the inclusive flag onto the popUpTo settings.
 */
package app.common.listeners

import androidx.navigation.PopUpToBuilder as PopUpToScope

class PopUpToBuilder(private val inclusive: Boolean) : (PopUpToScope) -> Unit {
    override fun invoke(popUpTo: PopUpToScope) {
        popUpTo.inclusive = inclusive
    }
}
