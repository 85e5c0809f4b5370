/*
 * Receives the result of the image-picking activity for the create-customer form and passes
 * accepted picks on to photoLoadLambda, which runs in a coroutine.
 */
package app.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.customercreate.coroutines.photoLoadLambda
import com.jallatro.customercreate.CreateCustomerFragment
import kotlinx.coroutines.launch

/** The picture picked for a new customer: shown on the form and kept for the request (photoLoadLambda). */
class ImagePickerCallback(private val fragment: CreateCustomerFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed pick is ignored, so the form keeps its current picture.
        if (result.resultCode == Activity.RESULT_OK) {
            // lifecycleScope cancels the load once the fragment's lifecycle is destroyed, so no
            // work continues for a closed form.
            fragment.lifecycleScope.launch { photoLoadLambda(result, fragment) }
        }
    }
}
