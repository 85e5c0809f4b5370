/*
 * Values the location screen's state flow carries, which render maps to the error panel or the
 * map, plus the screen's one action.
 */
package app.userlocation.ui

import com.jallatro.entity.helper.UserLocationApiEntity

/** The fetch failed: the error panel shows [message] with a retry. */
data class UserLocationError(val message: String) : UserLocationUiState

/** The team's last locations: the map shows one marker each. */
data class LocationsLoaded(val locations: List<UserLocationApiEntity>) : UserLocationUiState

/** Nobody of the area has a location yet. */
object EmptyState : UserLocationUiState

/** Actions of the user-location screen (LocationActionHandler: load the locations again). */
sealed class UserLocationAction {
    /**
     * The only action; it loads the locations again.
     */
    object GetOrderIdAction : UserLocationAction()
}
