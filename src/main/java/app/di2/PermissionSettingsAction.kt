/*
 * A no-argument action bound to MainActivity: kind 0 requests the location permission again, while
 * any other kind opens the system app-details settings for this app's package through
 * settingsLauncher.
 */
package app.di2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.mononsoft.jerp.MainActivity

class PermissionSettingsAction(private val activity: MainActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        with(activity) {
            when (kind) {
                0 -> requestLocationPermission()
                else -> {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

                    intent.setData(Uri.fromParts("package", packageName, null))

                    settingsLauncher.launch(intent)
                }
            }
        }
    }
}
