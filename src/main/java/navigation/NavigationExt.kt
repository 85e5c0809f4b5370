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
