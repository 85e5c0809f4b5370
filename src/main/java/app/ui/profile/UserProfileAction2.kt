/*
 * Runs one profile screen action chosen by an integer id: 0 navigates up, 1 opens a link built
 * from the user info, and any other id starts avatar image picking.
 */
package app.ui.profile

import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import com.jallatro.userprofile.UserProfileFragment
import imagepicker.ImagePicker

class UserProfileAction2(private val fragment: UserProfileFragment, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            // go back
            0 -> fragment.findNavController().navigateUp()
            // open a link carrying the encoded user info
            1 -> {
                // Nothing happens when userInfo is null; otherwise it is serialised to JSON,
                // passed through FontUtils.base64Encode and inserted into the string resource to
                // form the link.
                fragment.viewModel.userInfo?.run {
                    val json=fragment.gson.toJson(this)
                    val url=fragment.getString(R.string.album_graph,
                        FontUtils.base64Encode(json))
                    IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
                }

            }
            // pick a new avatar image
            else -> {
                val imagePicker=ImagePicker(fragment)
                imagePicker.mimeTypes= AppConstants.imageMimeTypes
                imagePicker.resetCropDefaults()
                imagePicker.enableImageCropping()
                imagePicker.setMaxSize(1080,1080)
                // pickImage hands the built intent to this callback, which starts it with the
                // fragment's imagePickerLauncher.
                imagePicker.pickImage { intent -> fragment.imagePickerLauncher.launch(intent) }

            }
        }
    }
}
