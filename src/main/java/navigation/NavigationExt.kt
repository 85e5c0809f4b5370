/*
 * Gives fragments two ways to reach deep-link navigation: an extension function and an object
 * callable from Java. Both forward to IntentLauncher.openUri. The extension takes the inclusive
 * flag before the destination id and reorders them for openUri.
 */
package navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import app.cyvino.IntentLauncher

/**
 * Opens the app deep link [destination] (IntentLauncher.openUri), popping the back stack up to
 * [popUpToDestinationId] (that destination too when [shouldPopUpToCurrent]).
 */
fun Fragment.navigate(destination: Uri, shouldPopUpToCurrent: Boolean, popUpToDestinationId: Int?) =
    IntentLauncher.openUri(this, destination, popUpToDestinationId, shouldPopUpToCurrent)

/** Deep-link navigation as app.reviewrequest.ui.EventHandler calls it (= app.cyvino.IntentLauncher.openUri). */
object DeepLinkNavigation {
    // @JvmStatic lets Java callers write DeepLinkNavigation.navigate(...) without going through
    // INSTANCE.
    @JvmStatic
    fun navigate(fragment: androidx.fragment.app.Fragment, uri: android.net.Uri, popUpTo: Int?, inclusive: Boolean) =
        app.cyvino.IntentLauncher.openUri(fragment, uri, popUpTo, inclusive)
}
