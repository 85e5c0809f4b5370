/*
 * Handles the apply-leave image picker's result by starting the document preview load when a
 * picture was chosen.
 */
package app.doctorprofile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.fragment.ApplyLeaveFragment
import app.fragment.DocumentPreviewLoader
import kotlinx.coroutines.launch

/**
 * The apply-leave page's image-picker result: a picked image (RESULT_OK) is shown as the leave
 * document and kept on the view model (app.fragment.DocumentPreviewLoader); a cancelled pick
 * changes nothing.
 */
class ActivityResultHandler(private val fragment: ApplyLeaveFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The load runs on the fragment's lifecycleScope, so it is cancelled if the fragment
            // is destroyed before it finishes; DocumentPreviewLoader is built and invoked at once.
            fragment.lifecycleScope.launch { DocumentPreviewLoader(result, fragment)() }
        }
    }
}
