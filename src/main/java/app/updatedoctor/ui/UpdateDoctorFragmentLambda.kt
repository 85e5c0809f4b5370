/*
 * Runs one of three fragment actions chosen by branch: picking a profile image, leaving the
 * screen, or reading the doctor passed in. Only the last returns a value; the others return Unit.
 */
package app.updatedoctor.ui

import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import app.extensions.base64Decode
import com.jallatro.entity.doctor.DoctorProfileApiEntity
import com.jallatro.updatedoctor.UpdateDoctorFragment
import imagepicker.ImagePicker

// Branch 0 opens the image picker, branch 1 navigates up, any other branch parses the doctor profile argument.
internal class UpdateDoctorFragmentLambda(
    private val fragment: UpdateDoctorFragment,
    private val branch: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                // The picker takes only the app's image types, caps images at 1080 by 1080 and
                // hands the result to the fragment's viewer.
                val imagePicker = ImagePicker(fragment)
                imagePicker.mimeTypes = AppConstants.imageMimeTypes
                imagePicker.resetCropDefaults()
                imagePicker.setDefaultMaxFileSize()
                imagePicker.maxWidth = 1080
                imagePicker.maxHeight = 1080
                imagePicker.pickImage(fragment::viewer)
                Unit
            }

            1 -> {
                fragment.findNavController().navigateUp()
                Unit
            }

            else -> {
                // The shared doctor text is Base64 decoded, parsed as JSON into a
                // DoctorProfileApiEntity and returned.
                fragment.gson.fromJson(
                    fragment.sharedViewModelDelegate.value.doctor.base64Decode(),
                    DoctorProfileApiEntity::class.java
                )
            }
        }
    }
}
