package result

/** androidx.activity's result callback, under the name app/di2/LocationPermissionListener.kt implements. */
typealias ActivityResultListener = androidx.activity.result.ActivityResultCallback<Any?>

/** The result of an activity started for a result (the return from the app's system settings). */
typealias ActivityResultHolder = androidx.activity.result.ActivityResult
