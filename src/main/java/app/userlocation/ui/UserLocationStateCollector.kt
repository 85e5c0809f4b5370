/*
 * Renders the location screen's state flow: collection restarts each time the view reaches
 * STARTED, and render maps each state onto the fragment's error panel or its map.
 */
package app.userlocation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.state.Holder
import app.userlocation.map.UserLocationMapCallback
import com.google.android.gms.maps.SupportMapFragment
import com.jallatro.userlocation.UserLocationFragment
import com.mononsoft.jerp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The user-location screen's state renderer (the block the fragment launches on the view's lifecycle):
 * loading and errors go to the error panel (retry loads again); the loaded locations go to the map,
 * whose ready callback adds their markers. A restart of collection (the screen coming back to the
 * foreground) hands over the state already drawn again; it is not drawn a second time.
 */
fun UserLocationStateCollector(
    owner: LifecycleOwner,
    states: Flow<Any>,
    unused: Any?,
    fragment: UserLocationFragment,
): suspend CoroutineScope.() -> Unit = {
    var drawn: Any? = null
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // drawn lives outside repeatOnLifecycle, so it survives restarts; the check is by
        // identity, so a new but equal LocationsLoaded is drawn again.
        states.collect { if (it !== drawn) render(fragment, it); drawn = it }
    }
}

/**
 * Any state not matched below is ignored.
 */
private fun render(fragment: UserLocationFragment, state: Any) {
    val panel = fragment.errorStateHandler
    when (state) {
        is LoadingState -> panel.showLoading(state.isLoading)
        is UserLocationError -> Holder.showError(panel, state.message) { _: Any? -> fragment.viewModel.start(UserLocationEvent.Start) }
        EmptyState -> Holder.showError(panel, fragment.getString(R.string.no_user_location_found)) { _: Any? -> fragment.viewModel.start(UserLocationEvent.Start) }
        is LocationsLoaded -> {
            panel.showLoading(false)
            // Without a map fragment nothing is drawn; with one, markers are added later, when the
            // map is ready.
            val map = fragment.childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            map?.getMapAsync(UserLocationMapCallback(fragment))
        }
    }
}
