/*
 * Builds click handlers for CreateDoctorFragment: one navigates back and the other opens an image
 * picker. Each call returns a fresh lambda that acts only when invoked.
 */
package createdoctor.coroutines

import app.constants.AppConstants
import app.updatedoctor.ui.ActionDispatcher
import app.util2.AppUtils
import com.jallatro.createdoctor.CreateDoctorFragment

object CreateDoctorFragmentAction {

    // --- UI EVENTS

    fun clickListener(fragment: CreateDoctorFragment): () -> Unit {
        return {
            AppUtils.findNavController(fragment).navigateUp()
        }
    }

    fun imagePicker(fragment: CreateDoctorFragment): () -> Unit {
        return {
            // The picker is limited to the AppConstants image types, default crop and file-size
            // settings, and at most 1080 by 1080 pixels. Its result goes to an ActionDispatcher
            // with code 2.
            imagepicker.ImagePicker(fragment).apply {
                mimeTypes = AppConstants.imageMimeTypes
                resetCropDefaults()
                setDefaultMaxFileSize()

                maxWidth = 1080
                maxHeight = 1080
                pickImage(ActionDispatcher(fragment, 2))
            }
        }
    }

}
