/*
 * Checks storage permissions on the activity, then either runs the callback at once or starts a
 * system permission request for only the permissions still missing.
 */
package app.extensions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runs [listenerCallback] when the app may write to shared storage ([isSingleWrite]: write only,
 * else read and write); otherwise asks for the missing permission. From Android 10 on apps write
 * their own files without it, so the callback runs at once.
 */
fun Activity.permission(isSingleWrite: Boolean, listenerCallback: () -> Unit) {
    val wanted = if (isSingleWrite) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // From Q on, the list is forced empty, so no permission is checked or requested there.
    val missing = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyList()
    else wanted.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    // If anything is missing, the callback is not run here; the user's answer goes back to the
    // activity's permission result with request code 0.
    if (missing.isEmpty()) listenerCallback() else ActivityCompat.requestPermissions(this, missing.toTypedArray(), 0)
}
