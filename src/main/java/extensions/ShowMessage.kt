package extensions

import android.net.Uri
import androidx.fragment.app.Fragment
import app.cyvino.IntentLauncher

/** Opens the app deep link [deepLink] (the Home menu's feature entries; HomeFragment has the same as a member). */
fun Fragment.showMessage(deepLink: String, popUpToId: Int?, inclusive: Boolean) =
    IntentLauncher.openUri(this, Uri.parse(deepLink), popUpToId, inclusive)
