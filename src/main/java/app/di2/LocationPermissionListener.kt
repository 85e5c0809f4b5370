/*
 * Handles the results of two activity-result launchers on MainActivity, choosing the branch by the
 * kind given at construction. For kind 0 the result is the permission grant flag. On a denial, the
 * listener either asks again or shows a non-cancelable dialog. That dialog's two buttons run
 * PermissionSettingsAction, one to request the permission again and one to open the app's settings
 * page. Any other kind treats the result as the return from settings and requests the permission
 * again.
 */
package app.di2

import android.Manifest
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat as PermissionUtils
import app.ui.lifecycle.ViewUtils
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import app.views.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.jallatro.designsystem.CustomTV
import com.mononsoft.jerp.MainActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * kind selects the branch in onActivityResult: 0 expects a Boolean, any other value an
 * ActivityResult. The callback is typed Any? so that one class can serve both launchers.
 */
class LocationPermissionListener(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val activity = activity
        when (kind) {
            // Result of the location permission request
            0 -> {
                // The cast throws ClassCastException if a kind-0 listener gets anything but a
                // Boolean. When granted is true, nothing further happens.
                val granted = result as Boolean
                if (!granted) {
                    // After a denial, false here means the system will not offer a rationale, so
                    // the dialog route is taken. True falls through to the plain repeat request at
                    // the end of this branch.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        val onRetry = PermissionSettingsAction(activity, 0)
                        val onSettings = PermissionSettingsAction(activity, 1)
                        val builder = DialogBuilder(activity)
                        val view = activity.layoutInflater.inflate(R.layout.dialog_location_permission, null, false)
                        // missingId is advanced before each lookup, so if a lookup returns null it
                        // names the view that was not found. The exception below reports that
                        // view.
                        var missingId = R.id.denyTv
                        val denyTv = ViewFinder.findChildViewById<AppCompatTextView>(R.id.denyTv, view)
                        if (denyTv != null) {
                            missingId = R.id.enableLocationTitleTv
                            if (ViewFinder.findChildViewById<CustomTV>(R.id.enableLocationTitleTv, view) != null) {
                                missingId = R.id.enableLocationTv
                                if (ViewFinder.findChildViewById<TextView>(R.id.enableLocationTv, view) != null) {
                                    missingId = R.id.grantTv
                                    val grantTv = ViewFinder.findChildViewById<AppCompatTextView>(R.id.grantTv, view)
                                    if (grantTv != null) {
                                        missingId = R.id.locationAnimation
                                        if (ViewFinder.findChildViewById<LottieAnimationView>(R.id.locationAnimation, view) != null) {
                                            // The cast assumes the inflated layout's root is a
                                            // CardView.
                                            val root = view as CardView
                                            builder.setView(root)
                                            val dialog = builder.create()
                                            // Because the dialog is not cancelable, it closes only
                                            // through the two buttons, and each of them dismisses
                                            // it after running its action.
                                            dialog.setCancelable(false)
                                            ViewUtils.onClick(denyTv) { onRetry(); dialog.dismiss() }
                                            ViewUtils.onClick(grantTv) { onSettings(); dialog.dismiss() }
                                            dialog.show()
                                            // Returning skips both the missing-view error and the
                                            // repeat request below.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup failed. getResourceName turns the numeric id
                        // into its resource name for the message.
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    // Reached only when a rationale may be shown: the permission is requested
                    // again directly, with no dialog.
                    activity.requestLocationPermission()
                }
            }
            // Returning from the app settings screen
            else -> {
                // The cast only checks the type and throws ClassCastException otherwise. The
                // result's content is not read; the permission is requested again in every case.
                result as ActivityResult
                activity.requestLocationPermission()
            }
        }
    }
}
