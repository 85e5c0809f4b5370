/*
 * Sends a link to the matching in-app destination when the current nav graph declares it, and
 * otherwise to whatever outside activity handles it. Both openUri overloads and the Fragment
 * extension end in the same four-argument method, and the short overload keeps the back stack
 * unchanged.
 */
package app.cyvino

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.common.listeners.NavOptionsBuilder

/**
 * Opens the app's own deep links (the nav graph's `<deepLink>` destinations) from a fragment; a link
 * no destination holds (a web page, a map) opens outside the app, where the host takes it.
 */
object IntentLauncher {
    /**
     * Navigates [fragment]'s NavController to the destination of [uri], with the app's fade
     * animations; a non-null [popUpToId] pops the back stack up to that destination first
     * (itself too when [inclusive]).
     */
    @JvmStatic
    fun openUri(fragment: Fragment, uri: Uri, popUpToId: Int?, inclusive: Boolean) {
        // findNavController throws IllegalStateException when the fragment sits outside a
        // NavHostFragment, so this must run on a fragment that belongs to the nav graph.
        val navController = fragment.findNavController()
        // The test covers the whole graph, nested graphs included, and a link it misses leaves the
        // nav back stack untouched; startActivity throws ActivityNotFoundException when nothing on
        // the device handles the link.
        if (!navController.graph.hasDeepLink(uri)) return fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        // NavOptionsBuilder receives the popUpTo target and the inclusive flag; with a null
        // target, nothing is popped.
        navController.navigate(uri, navOptions(NavOptionsBuilder(popUpToId, inclusive)))
    }

    /** [openUri] keeping the back stack (callers that pass only the link). */
    @JvmStatic
    fun openUri(fragment: Fragment, uri: Uri) = openUri(fragment, uri, null, false)
}

/** [IntentLauncher.openUri] from this fragment. */
fun Fragment.openUri(uri: Uri, popUpToId: Int?, inclusive: Boolean) =
    IntentLauncher.openUri(this, uri, popUpToId, inclusive)
