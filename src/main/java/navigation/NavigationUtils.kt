/*
 * Provides two names for one deep-link call, each passing its arguments straight to
 * IntentLauncher.openUri in the same order.
 */
package navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import app.cyvino.IntentLauncher

/** Deep-link navigation as the return product selection calls it (= IntentLauncher.openUri). */
object NavigationUtils {
    fun navigateToDeepLink(fragment: Fragment, uri: Uri, popUpTo: Int?, inclusive: Boolean) =
        IntentLauncher.openUri(fragment, uri, popUpTo, inclusive)

    /** The name app.zenvotec.selection.ClickDispatcher kind 9 uses. */
    fun navigate(fragment: Fragment, uri: Uri, popUpTo: Int?, inclusive: Boolean) =
        IntentLauncher.openUri(fragment, uri, popUpTo, inclusive)
}
