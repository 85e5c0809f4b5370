/*
 * Starts avatarUploadLambda with the whole ActivityResult in the fragment's lifecycle scope when
 * the pick returns RESULT_OK.
 */
package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui.profile.avatarUploadLambda
import com.jallatro.userprofile.UserProfileFragment
import kotlinx.coroutines.launch

/**
 * The picture picker's result on the profile screen: a picked picture is shown and uploaded
 * (avatarUploadLambda); a cancelled pick does nothing.
 */
class ProfileResultCallback(private val fragment: UserProfileFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The upload is tied to the fragment's lifecycle, so it is cancelled if the fragment
            // is destroyed before it finishes.
            fragment.lifecycleScope.launch { avatarUploadLambda(result, fragment) }
        }
    }
}
